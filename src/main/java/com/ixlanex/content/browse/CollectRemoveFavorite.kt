package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRemoveFavorite
import com.ixlanex.events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Passes every ActionRemoveFavorite posted on the bus to block.
inline suspend fun CoroutineScope.collectRemoveFavorite(bus: EventBus, crossinline block: suspend (ActionRemoveFavorite) -> Unit) =
  bus.bus.filter { it is ActionRemoveFavorite }.map { it as ActionRemoveFavorite }.collect(block)
