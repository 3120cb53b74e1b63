/*
 * Adapts a suspending callback into a FlowCollector, the last stage that receives each
 * ActionRemoveFavorite from the cast.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionCollector(
    private val action: suspend (ActionRemoveFavorite) -> Unit
) : FlowCollector<ActionRemoveFavorite> {

    override suspend fun emit(value: ActionRemoveFavorite) {
        action(value)
    }
}
