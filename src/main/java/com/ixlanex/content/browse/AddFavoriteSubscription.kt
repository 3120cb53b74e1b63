package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite
import com.ixlanex.events.EventBus

import kotlinx.coroutines.CoroutineScope

class AddFavoriteSubscription(
    private val bus: EventBus,
    private val block: suspend (ActionAddFavorite) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Collects every ActionAddFavorite posted on the bus and hands it to the block
    override suspend fun invoke(scope: CoroutineScope) {
        // The filter wraps the bus first, so the cast only sees ActionAddFavorite; this suspends
        // until the bus flow ends.
        AddFavoriteFlow(AddFavoriteBusFlow(bus.bus))
            .collect(AddActionCollector(block))
    }
}
