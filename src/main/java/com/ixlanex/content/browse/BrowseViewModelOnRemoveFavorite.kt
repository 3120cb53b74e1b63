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
        // Suspends until the bus flow ends; block runs once per event, in order.
        RemoveFavoriteFlow(RemoveFavoriteBusFlow(bus.bus))
            .collect(RemoveActionCollector(block))
    }

}
