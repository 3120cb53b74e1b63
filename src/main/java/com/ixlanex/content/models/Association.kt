/*
 * Holds one association as a target id and type string, both required and mutable.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Association(
    @Json(name = "targetId") var targetId: String,
    @Json(name = "assocType") var assocType: String
)
