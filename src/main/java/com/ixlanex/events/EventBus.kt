package com.ixlanex.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's one event bus: actions are posted here and every collector of [bus] receives them.
 */
class EventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val bus: Flow<Any> = events

    suspend fun send(event: Any) = events.emit(event)

    companion object {
        val default = EventBus()
    }
}
