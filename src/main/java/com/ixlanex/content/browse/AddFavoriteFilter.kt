/*
 * Forwards only values that are ActionAddFavorite to the downstream collector and silently drops
 * every other value, narrowing an untyped stream to that one action type.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite

import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteFilter(private val downstream: FlowCollector<ActionAddFavorite>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ActionAddFavorite) {
            downstream.emit(value)
        }
    }
}
