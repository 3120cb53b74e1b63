/*
 * Body with one required displayName, read and written as JSON by GroupBodyUpdateJsonAdapter.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupBodyUpdate (
  @Json(name = "displayName") var displayName: String
)
