/*
 * Moshi model for a ticket's id and its user id; both are optional and default to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "id") var id: String? = null,
    @Json(name = "userId") var userId: String? = null
)
