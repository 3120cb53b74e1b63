/*
 * Pairs an optional field name with an optional list of snippet strings.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchEntryHighlight(
    @Json(name = "field") var field: String? = null,
    @Json(name = "snippets") var snippets: List<String>? = null
) {
}
