/*
 * Presents an untyped flow as a Flow of ActionAddOffline by casting each value it carries.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionAddOffline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfflineCast(
    private val flow: Flow<Any>
) : Flow<ActionAddOffline> {
    override suspend fun collect(collector: FlowCollector<ActionAddOffline>) {
        // Upstream is collected only when this flow is collected, and each time it is.
        flow.collect(OfflineCastCollector(collector))
    }
}
