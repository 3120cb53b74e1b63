package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionRemoveFavorite
import com.ixlanex.events.EventBus

/**
 * Collects every [ActionRemoveFavorite] posted on the event bus and passes it to [block].
 */
class FavoriteCollector(
    private val bus: EventBus,
    private val block: suspend (ActionRemoveFavorite) -> Unit
) {
    suspend operator fun invoke() {
        // The filter must sit inside the cast, since the cast assumes every value is already an
        // ActionRemoveFavorite.
        FavoriteCast(FavoriteFilter(bus.bus))
            .collect(FavoriteActionCollector(block))
    }
}
