/*
 * Adapts a suspending callback into a flow collector, so each emitted ActionAddFavorite is passed
 * straight to that callback.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite

import kotlinx.coroutines.flow.FlowCollector

class AddActionCollector(private val action: suspend (ActionAddFavorite) -> Unit) : FlowCollector<ActionAddFavorite> {
    override suspend fun emit(value: ActionAddFavorite) {
        action(value)
    }
}
