package com.ixlanex.content.data

import com.ixlanex.content.models.ContentInfo
import com.ixlanex.content.models.DeletedNode
import com.ixlanex.content.models.NodeChildAssociation
import com.ixlanex.content.models.PathInfo
import com.ixlanex.content.models.ResultNode
import java.time.ZonedDateTime

/**
 * An item as the listing shows it and as the store keeps it (offline items and uploads).
 */
data class Entry(
    val id: String? = null,
    val parentId: String? = null,
    val type: Type? = null,
    val name: String? = null,
    val path: String? = null,
    val mimeType: String? = null,
    val properties: Map<String, String>? = null,
    val modified: ZonedDateTime? = null,
    val isOffline: Boolean = false,
    val isUpload: Boolean = false,
    val offlineStatus: OfflineStatus? = null,
    var boxId: Long = 0
) {
    enum class Type { FILE, FOLDER, SITE }

    companion object {
        fun with(node: NodeChildAssociation) =
            of(node.id, node.parentId, node.nodeType, node.isFolder, node.name, node.path, node.content, node.modifiedAt)

        fun with(node: DeletedNode) =
            of(node.id, node.parentId, node.nodeType, node.isFolder, node.name, node.path, node.content, node.modifiedAt)

        fun with(node: ResultNode) =
            of(node.id, node.parentId, node.nodeType, node.isFolder, node.name, node.path, node.content, node.modifiedAt)

        private fun of(
            id: String, parentId: String?, nodeType: String, isFolder: Boolean, name: String,
            path: PathInfo?, content: ContentInfo?, modified: ZonedDateTime
        ) = Entry(
            id = id,
            parentId = parentId,
            type = when {
                nodeType == "st:site" -> Type.SITE
                isFolder -> Type.FOLDER
                else -> Type.FILE
            },
            name = name,
            path = path?.name,
            mimeType = content?.mimeType,
            modified = modified
        )
    }
}

enum class OfflineStatus { PENDING, SYNCED, ERROR }
