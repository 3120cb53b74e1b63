package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionAddOffline
import com.ixlanex.events.EventBus

/**
 * Collects every [ActionAddOffline] posted on the event bus and passes it to [block].
 */
class OfflineCollector(
    private val bus: EventBus,
    private val block: suspend (ActionAddOffline) -> Unit
) {
    suspend operator fun invoke() {
        // The filter must sit inside the cast, since the cast assumes every value is already an
        // ActionAddOffline.
        OfflineCast(OfflineFilter(bus.bus))
            .collect(OfflineActionCollector(block))
    }
}
