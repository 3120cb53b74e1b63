package com.ixlanex.content.data

import java.io.Serializable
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
) : Serializable {
    enum class Type { FILE, FOLDER, SITE }
}

enum class OfflineStatus { PENDING, SYNCED, ERROR }
