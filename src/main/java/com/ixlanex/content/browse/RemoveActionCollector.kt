/*
 * Adapts a suspending callback into a flow collector, so each emitted ActionRemoveFavorite is
 * handed straight to that callback.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class RemoveActionCollector(private val action: suspend (ActionRemoveFavorite) -> Unit) : FlowCollector<ActionRemoveFavorite> {
    override suspend fun emit(value: ActionRemoveFavorite) {
        action(value)
    }
}
