/*
 * Retypes an untyped flow as a flow of ActionAddFavorite by routing each value through
 * AddFavoriteCaster, so the source must hold only that type, as AddFavoriteBusFlow ensures.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteFlow(private val source: Flow<Any>) : Flow<ActionAddFavorite> {
    override suspend fun collect(collector: FlowCollector<ActionAddFavorite>) {
        source.collect(AddFavoriteCaster(collector))
    }
}
