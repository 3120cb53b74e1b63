/*
 * Wraps a suspend lambda as the collector at the end of the delete-forever chain, calling it once
 * per value, in arrival order.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever

import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnDeleteForeverAction(
    private val action: suspend (ActionDeleteForever) -> Unit,
    ) : FlowCollector<ActionDeleteForever> {

    override suspend fun emit(value: ActionDeleteForever) {
        action(value)
    }

}
