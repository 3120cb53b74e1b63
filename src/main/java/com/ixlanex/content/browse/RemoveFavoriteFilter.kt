/*
 * Forwards only values that are ActionRemoveFavorite to the downstream collector and silently
 * drops every other value, narrowing an untyped stream to that one action type.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteFilter(private val downstream: FlowCollector<ActionRemoveFavorite>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ActionRemoveFavorite) {
            downstream.emit(value)
        }
    }
}
