package com.ixlanex.content.browse

import com.ixlanex.content.actions.ActionRestore
import com.ixlanex.events.EventBus

import kotlinx.coroutines.CoroutineScope

// Collects the ActionRestore events posted on the bus and hands each one to block.
class BrowseViewModelOnRestore(
    private val bus: EventBus,
    private val block: suspend (ActionRestore) -> Unit,
    ) {

    suspend fun invoke(scope: CoroutineScope) {
        // The filter wraps the bus before casting, so the caster only sees ActionRestore values.
        // Suspends until the bus flow ends; each event reaches block in order.
        BrowseViewModelOnRestoreFlow(BrowseViewModelOnRestoreBusFlow(bus.bus))
            .collect(BrowseViewModelOnRestoreAction(block))
    }

}
