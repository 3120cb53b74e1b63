/*
 * Presents an untyped flow as a Flow of ActionRemoveFavorite by casting each value it carries.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionRemoveFavorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteCast(
    private val flow: Flow<Any>
) : Flow<ActionRemoveFavorite> {
    override suspend fun collect(collector: FlowCollector<ActionRemoveFavorite>) {
        // Upstream is collected only when this flow is collected, and each time it is.
        flow.collect(FavoriteCastCollector(collector))
    }
}
