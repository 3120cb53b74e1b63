/*
 * Wraps a suspend lambda as the final restore collector; each value is passed to it in order, one
 * call per value.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRestore

import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnRestoreAction(
    private val action: suspend (ActionRestore) -> Unit,
    ) : FlowCollector<ActionRestore> {

    override suspend fun emit(value: ActionRestore) {
        action(value)
    }

}
