/*
 * Holds one mutable, nullable Int property, lastTxId, which defaults to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseConsistency(
    @Json(name = "lastTxId")
    var lastTxId: Int? = null

)
