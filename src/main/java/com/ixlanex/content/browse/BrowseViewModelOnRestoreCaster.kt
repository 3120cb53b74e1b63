/*
 * Casts each Any? value to ActionRestore for the typed collector; it throws if the value was not
 * filtered upstream.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRestore

import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnRestoreCaster(
    private val collector: FlowCollector<ActionRestore>,
    ) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as ActionRestore)
    }

}
