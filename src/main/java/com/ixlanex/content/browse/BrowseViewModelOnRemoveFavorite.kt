package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite
import com.ixlanex.events.EventBus

import kotlinx.coroutines.CoroutineScope

// Collects the ActionRemoveFavorite events posted on the bus and hands each one to block.
class BrowseViewModelOnRemoveFavorite(
    private val bus: EventBus,
    private val block: suspend (ActionRemoveFavorite) -> Unit,
    ) {

    suspend fun invoke(scope: CoroutineScope) {
        val busFlow = RemoveFavoriteBusFlow(bus.bus)
        val flow = RemoveFavoriteFlow(busFlow)
        val actionCollector = RemoveActionCollector(block)
        // Suspends until the bus flow ends; block runs once per event, in order.
        flow.collect(actionCollector)
    }

}
