/*
 * Adapts a suspending callback into a FlowCollector, the last stage that receives each
 * ActionAddOffline from the cast.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionAddOffline

import kotlinx.coroutines.flow.FlowCollector

class OfflineActionCollector(
    private val action: suspend (ActionAddOffline) -> Unit
) : FlowCollector<ActionAddOffline> {

    override suspend fun emit(value: ActionAddOffline) {
        action(value)
    }
}
