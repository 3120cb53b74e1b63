/*
 * Wrapper holding one Group under the JSON key entry, mapped by GroupEntryJsonAdapter.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupEntry (
  @Json(name = "entry") var entry: Group
)
