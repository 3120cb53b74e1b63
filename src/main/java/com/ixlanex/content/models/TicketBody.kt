/*
 * Moshi request body pairing a user id with a password; both nullable and null by default.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketBody(
    @Json(name = "userId") var userId: String? = null,
    @Json(name = "password") var password: String? = null
)
