package com.ixlanex.content.data

import android.content.Context
import com.ixlanex.content.models.DeletedNode

/**
 * The trash on the content server: deleted nodes, restoring them and deleting them for good.
 */
class TrashCanRepository(context: Context) {
    private val client = ContentClient(context)

    suspend fun getDeletedNodes(skipCount: Int, maxItems: Int): ResponsePaging =
        client.page(DeletedNode::class.java, "deleted-nodes", skipCount, maxItems) { Entry.with(it) }

    suspend fun restore(entry: Entry) {
        client.call("POST", "deleted-nodes/${entry.id}/restore")
    }

    suspend fun deleteForever(entry: Entry) {
        client.call("DELETE", "deleted-nodes/${entry.id}")
    }
}
