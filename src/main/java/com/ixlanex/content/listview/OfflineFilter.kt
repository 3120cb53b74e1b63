/*
 * Wraps an untyped flow so that collecting it passes only ActionAddOffline values on.
 */
package com.ixlanex.content.listview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfflineFilter(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(OfflineFilterCollector(collector))
    }
}
