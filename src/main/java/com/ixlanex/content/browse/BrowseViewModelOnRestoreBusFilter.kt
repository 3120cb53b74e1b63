/*
 * Placed upstream of the caster, it drops every value that is not an ActionRestore, null included,
 * before it reaches collector.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRestore

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the ActionRestore events.
class BrowseViewModelOnRestoreBusFilter(
    private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ActionRestore) {
            collector.emit(value)
        }
    }

}
