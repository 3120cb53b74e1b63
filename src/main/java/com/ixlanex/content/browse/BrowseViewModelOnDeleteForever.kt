package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionDeleteForever
import com.ixlanex.events.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the ActionDeleteForever events posted on the bus and hands each one to block.
class BrowseViewModelOnDeleteForever(
    private val bus: EventBus,
    private val block: suspend (ActionDeleteForever) -> Unit,
    ) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope) {
        // Unchecked cast; element types are tested downstream.
        val busFlow = BrowseViewModelOnDeleteForeverBusFlow(bus.bus as Flow<Any?>)
        val flow = BrowseViewModelOnDeleteForeverFlow(busFlow)
        val actionCollector = BrowseViewModelOnDeleteForeverAction(block)
        // The filter is applied before the cast. Suspends until the bus flow ends.
        flow.collect(actionCollector)
    }

}
