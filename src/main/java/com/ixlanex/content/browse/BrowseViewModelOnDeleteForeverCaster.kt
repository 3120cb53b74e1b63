/*
 * Narrows Any? values to ActionDeleteForever for the typed collector; the cast holds only if the
 * filter ran upstream, otherwise it throws.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever

import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnDeleteForeverCaster(
    private val collector: FlowCollector<ActionDeleteForever>,
    ) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as ActionDeleteForever)
    }

}
