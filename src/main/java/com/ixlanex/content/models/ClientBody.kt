package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body carrying a client value*/
@JsonClass(generateAdapter = true)
data class ClientBody(
    /** Client value */
    @Json(name = "client")
    var client: String
)
