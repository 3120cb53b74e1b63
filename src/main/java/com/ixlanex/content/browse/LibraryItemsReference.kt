/*
 * Wraps BrowseRepository.fetchLibraryItems as a suspend function of library id, skip count and
 * maximum item count, returning the repository's ResponsePaging page directly.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.ResponsePaging

class LibraryItemsReference(private val repository: BrowseRepository) : suspend (String, Int, Int) -> ResponsePaging {
    override suspend fun invoke(libraryId: String, skipCount: Int, maxItems: Int): ResponsePaging = repository.fetchLibraryItems(libraryId, skipCount, maxItems)
}
