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
        // Transform must sit inside Cast, since Cast assumes every value is already an
        // ActionRemoveFavorite.
        FavoriteCast(FavoriteTransform(bus.bus))
            .collect(FavoriteActionCollector(block))
    }
}
