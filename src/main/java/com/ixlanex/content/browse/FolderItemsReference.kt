/*
 * Wraps BrowseRepository.fetchFolderItems as a suspend function of folder id, skip count and
 * maximum item count, returning the repository's ResponsePaging page directly.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.ResponsePaging

class FolderItemsReference(private val repository: BrowseRepository) : suspend (String, Int, Int) -> ResponsePaging {
    override suspend fun invoke(folderId: String, skipCount: Int, maxItems: Int): ResponsePaging = repository.fetchFolderItems(folderId, skipCount, maxItems)
}
