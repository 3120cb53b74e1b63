/*
 * Wrapper model holding a required ValidTicket under the JSON name "entry".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidTicketEntry(

    @Json(name = "entry")
    var entry: ValidTicket
)
