/*
 * Gives an untyped flow a typed face by routing each collection through a caster; chained over the
 * BusFlow, every value reaching the caster already passed the type check.
 */
package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnDeleteForeverFlow(
    private val upstream: Flow<*>,
    ) : Flow<ActionDeleteForever> {

    override suspend fun collect(collector: FlowCollector<ActionDeleteForever>) {
        upstream.collect(BrowseViewModelOnDeleteForeverCaster(collector))
    }

}
