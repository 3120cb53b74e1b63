/*
 * Holds a quota record of id, limit and usage, all required, mutable and without defaults.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkQuota(

    @Json(name = "id")
    var id: String,

    @Json(name = "limit")
    var limit: Long,

    @Json(name = "usage")
    var usage: Long
)
