/*
 * Moshi model for a favorite. The targetGuid and target fields must be present, while createdAt
 * and properties default to null when absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Favorite(
    @Json(name = "targetGuid") var targetGuid: String,
    @Json(name = "target") var target: FavoriteTarget,
    @Json(name = "createdAt") var createdAt: ZonedDateTime? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null

)
