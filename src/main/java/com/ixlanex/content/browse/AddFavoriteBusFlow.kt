/*
 * Wraps an untyped flow so that collecting it delivers only ActionAddFavorite instances, because
 * every source value first passes through AddFavoriteFilter.
 */
package com.ixlanex.content.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteBusFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(AddFavoriteFilter(collector))
    }
}
