package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionAddFavorite
import com.ixlanex.events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Passes every ActionAddFavorite posted on the bus to block.
inline suspend fun CoroutineScope.collectAddFavorite(bus: EventBus, crossinline block: suspend (ActionAddFavorite) -> Unit) =
  bus.bus.filter { it is ActionAddFavorite }.map { it as ActionAddFavorite }.collect(block)
