package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param timezone ID of the time zone
 */

@JsonClass(generateAdapter = true)
data class RequestLocalization(

    /* ID of the time zone */
    @Json(name = "timezone")
    var timezone: String? = null,

    @Json(name = "locales")
    var locales: List<String>? = null
)
