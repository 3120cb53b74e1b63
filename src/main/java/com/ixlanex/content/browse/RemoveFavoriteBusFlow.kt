/*
 * Wraps an untyped flow so that collecting it delivers only ActionRemoveFavorite instances,
 * because every source value first passes through RemoveFavoriteFilter.
 */
package com.ixlanex.content.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteBusFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(RemoveFavoriteFilter(collector))
    }
}
