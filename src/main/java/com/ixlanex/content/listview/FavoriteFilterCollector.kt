/*
 * Forwards only ActionRemoveFavorite values downstream, while its declared type stays Any.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.FlowCollector

class FavoriteFilterCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value of any other type is dropped silently, since there is no else branch.
        when (value) {
            is ActionRemoveFavorite -> downstream.emit(value)
        }
    }
}
