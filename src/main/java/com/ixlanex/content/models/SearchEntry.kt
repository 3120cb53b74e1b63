/*
 * Holds a nullable score and an optional list of SearchEntryHighlight values, both defaulting to
 * null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchEntry(
    @Json(name = "score") var score: Float? = null,
    @Json(name = "highlight") var highlight: List<SearchEntryHighlight>? = null
) {
}
