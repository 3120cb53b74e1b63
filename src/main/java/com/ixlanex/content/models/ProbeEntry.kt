/*
 * Wraps a single ProbeEntryEntry under the JSON key entry.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProbeEntry(
    @Json(name = "entry") var entry: ProbeEntryEntry
)
