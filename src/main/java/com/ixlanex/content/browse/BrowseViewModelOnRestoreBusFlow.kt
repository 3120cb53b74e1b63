/*
 * Wraps the bus flow so each collection runs through a new restore filter before reaching the
 * given collector.
 */
package com.ixlanex.content.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowseViewModelOnRestoreBusFlow(
    private val upstream: Flow<*>,
    ) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BrowseViewModelOnRestoreBusFilter(collector))
    }

}
