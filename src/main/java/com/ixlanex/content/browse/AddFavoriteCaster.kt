/*
 * Casts each incoming value to ActionAddFavorite before forwarding it downstream, so any other
 * type throws ClassCastException unless an upstream filter has already removed it.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite

import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteCaster(private val downstream: FlowCollector<ActionAddFavorite>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        return downstream.emit(value as ActionAddFavorite)
    }
}
