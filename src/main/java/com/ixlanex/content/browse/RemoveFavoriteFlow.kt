/*
 * Retypes an untyped flow as a flow of ActionRemoveFavorite by routing each value through
 * RemoveFavoriteCaster, so the source must hold only that type, as RemoveFavoriteBusFlow ensures.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteFlow(private val source: Flow<Any>) : Flow<ActionRemoveFavorite> {
    override suspend fun collect(collector: FlowCollector<ActionRemoveFavorite>) {
        source.collect(RemoveFavoriteCaster(collector))
    }
}
