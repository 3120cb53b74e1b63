/*
 * Moshi wrapper holding one required Ticket under the JSON key entry.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketEntry(
    @Json(name = "entry")
    var entry: Ticket,
)
