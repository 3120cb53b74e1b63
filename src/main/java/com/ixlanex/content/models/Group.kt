/*
 * Maps a group: id, displayName and isRoot are required and non-null, while parentIds and zones
 * may be absent and then stay null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "id") var id: String,
    @Json(name = "displayName") var displayName: String,
    @Json(name = "isRoot") var isRoot: Boolean,
    @Json(name = "parentIds") var parentIds: List<String>? = null,
    @Json(name = "zones") var zones: List<String>? = null
)
