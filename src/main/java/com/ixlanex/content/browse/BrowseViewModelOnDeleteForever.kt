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
        // The filter is applied before the cast. Suspends until the bus flow ends.
        BrowseViewModelOnDeleteForeverFlow(BrowseViewModelOnDeleteForeverBusFlow(bus.bus))
            .collect(BrowseViewModelOnDeleteForeverAction(block))
    }

}
