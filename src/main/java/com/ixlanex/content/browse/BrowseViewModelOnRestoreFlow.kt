/*
 * Exposes an untyped flow as Flow<ActionRestore> by wrapping each collector in a caster; over the
 * BusFlow, only ActionRestore values ever arrive.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRestore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnRestoreFlow(
    private val upstream: Flow<*>,
    ) : Flow<ActionRestore> {

    override suspend fun collect(collector: FlowCollector<ActionRestore>) {
        upstream.collect(BrowseViewModelOnRestoreCaster(collector))
    }

}
