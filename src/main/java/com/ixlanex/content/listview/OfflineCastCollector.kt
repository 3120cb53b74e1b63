/*
 * Casts each incoming value to ActionAddOffline and forwards it downstream.
 */
package com.ixlanex.content.listview

import com.ixlanex.content.actions.ActionAddOffline

import kotlinx.coroutines.flow.FlowCollector

class OfflineCastCollector(
    private val downstream: FlowCollector<ActionAddOffline>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other type throws ClassCastException and ends collection, so filter first.
        downstream.emit(value as ActionAddOffline)
    }
}
