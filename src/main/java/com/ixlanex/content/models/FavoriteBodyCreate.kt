/*
 * Moshi request body that wraps an untyped target map, which is required and non-null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteBodyCreate(
    @Json(name = "target") var target: Map<String, Any?>
)
