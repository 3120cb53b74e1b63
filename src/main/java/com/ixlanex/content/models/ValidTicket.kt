/*
 * Data model with one optional "id" string that defaults to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidTicket(

    @Json(name = "id")
    var id: String? = null
)
