/*
 * Wraps the content server's folder, library, favourite and search endpoints. Each call goes
 * through a ContentClient, and list results come back as ResponsePaging pages of Entry. Nothing is
 * cached, so every call reaches the server.
 */
package com.ixlanex.content.data

import android.content.Context
import com.ixlanex.content.models.FavoriteBodyCreate
import com.ixlanex.content.models.NodeChildAssociation
import com.ixlanex.content.models.RequestPagination
import com.ixlanex.content.models.RequestQuery
import com.ixlanex.content.models.ResultSetPaging
import com.ixlanex.content.models.SearchRequest
import java.io.IOException

/**
 * Folders, libraries, favourites and search on the content server.
 */
class BrowseRepository(context: Context) {
    private val client = ContentClient(context)

    /**
     * The page's skip count and size come from the server's pagination answer, not from the
     * arguments.
     */
    suspend fun fetchFolderItems(folderId: String, skipCount: Int, maxItems: Int): ResponsePaging =
        client.page(NodeChildAssociation::class.java, "nodes/$folderId/children", skipCount, maxItems) { Entry.with(it) }

    /** A library's items are the children of its document library. */
    suspend fun fetchLibraryItems(libraryId: String, skipCount: Int, maxItems: Int): ResponsePaging =
        client.page(
            NodeChildAssociation::class.java, "nodes/$libraryId/children", skipCount, maxItems,
            mapOf("relativePath" to "documentLibrary")
        ) { Entry.with(it) }

    suspend fun isFavorite(entry: Entry): Boolean {
        val (code, _) = client.send("GET", "people/-me-/favorites/${entry.id}")
        // Only 404 means "not a favourite"; any other status that is not 2xx throws, so a server
        // error is not read as false.
        return when (code) {
            in 200..299 -> true
            404 -> false
            else -> throw IOException("Server answered $code to a favourite lookup")
        }
    }

    suspend fun addFavorite(entry: Entry) {
        // An entry whose type is a folder or null is sent as "folder".
        val kind = when (entry.type) {
            Entry.Type.FILE -> "file"
            Entry.Type.SITE -> "site"
            else -> "folder"
        }
        // The body names the kind and the id, for example a file becomes {"file": {"guid": id}}.
        client.call("POST", "people/-me-/favorites", body = FavoriteBodyCreate(mapOf(kind to mapOf("guid" to entry.id))))
    }

    suspend fun removeFavorite(entry: Entry) {
        client.call("DELETE", "people/-me-/favorites/${entry.id}")
    }

    /**
     * Search posts its query and paging in the body rather than the URL.
     */
    suspend fun search(query: String, skipCount: Int, maxItems: Int): ResponsePaging {
        val request = SearchRequest(RequestQuery(query), RequestPagination(maxItems = maxItems, skipCount = skipCount))
        val list = client.fetch<ResultSetPaging>(ResultSetPaging::class.java, "POST", "search", body = request).list
        // The page echoes the requested skip count and size. A missing list gives an empty page
        // with hasMoreItems false.
        return ResponsePaging(
            list?.entries.orEmpty().map { Entry.with(it.entry) }, skipCount, maxItems, list?.pagination?.hasMoreItems ?: false
        )
    }
}
