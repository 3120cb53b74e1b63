package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever
import com.ixlanex.events.EventBus

import kotlinx.coroutines.CoroutineScope

// Collects the ActionDeleteForever events posted on the bus and hands each one to block.
class BrowseViewModelOnDeleteForever(
    private val bus: EventBus,
    private val block: suspend (ActionDeleteForever) -> Unit,
    ) {

    suspend fun invoke(scope: CoroutineScope) {
        val busFlow = BrowseViewModelOnDeleteForeverBusFlow(bus.bus)
        val flow = BrowseViewModelOnDeleteForeverFlow(busFlow)
        val actionCollector = BrowseViewModelOnDeleteForeverAction(block)
        // The filter is applied before the cast. Suspends until the bus flow ends.
        flow.collect(actionCollector)
    }

}
