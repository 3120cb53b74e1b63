/*
 * Casts each incoming value to ActionRemoveFavorite before forwarding it downstream, so any other
 * type throws ClassCastException unless an upstream filter has already removed it.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteCaster(private val downstream: FlowCollector<ActionRemoveFavorite>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        return downstream.emit(value as ActionRemoveFavorite)
    }
}
