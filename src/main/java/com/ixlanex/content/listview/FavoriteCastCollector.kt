/*
 * Casts each incoming value to ActionRemoveFavorite and forwards it downstream.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class FavoriteCastCollector(
    private val downstream: FlowCollector<ActionRemoveFavorite>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other type throws ClassCastException and ends collection, so upstream must already
        // be filtered.
        downstream.emit(value as ActionRemoveFavorite)
    }
}
