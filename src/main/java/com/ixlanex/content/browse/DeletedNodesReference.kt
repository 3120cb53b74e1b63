/*
 * Exposes TrashCanRepository.getDeletedNodes as a suspend function of skip count and maximum item
 * count, returning the repository's ResponsePaging page directly.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.data.ResponsePaging
import com.ixlanex.content.data.TrashCanRepository

class DeletedNodesReference(private val repository: TrashCanRepository) : suspend (Int, Int) -> ResponsePaging {
    override suspend fun invoke(skipCount: Int, maxItems: Int): ResponsePaging = repository.getDeletedNodes(skipCount, maxItems)
}
