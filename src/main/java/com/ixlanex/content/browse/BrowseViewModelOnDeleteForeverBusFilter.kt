/*
 * Sits between the bus and the caster: values of any other type, null included, are dropped and
 * never reach collector.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the ActionDeleteForever events.
class BrowseViewModelOnDeleteForeverBusFilter(
    private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ActionDeleteForever) {
            collector.emit(value)
        }
    }

}
