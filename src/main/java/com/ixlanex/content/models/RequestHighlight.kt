/*
 * Configures highlighting: prefix and postfix strings, snippet count, fragment size, a cap on
 * analyzed characters, merge and phrase flags, and per-field settings.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Int options take JSON integers; Moshi's Int adapter rejects fractional numbers and values
 * outside the Int range.
 */
@JsonClass(generateAdapter = true)
data class RequestHighlight(
    @Json(name = "prefix") var prefix: String? = null,
    @Json(name = "postfix") var postfix: String? = null,
    @Json(name = "snippetCount") var snippetCount: Int? = null,
    @Json(name = "fragmentSize") var fragmentSize: Int? = null,
    @Json(name = "maxAnalyzedChars") var maxAnalyzedChars: Int? = null,
    @Json(name = "mergeContiguous") var mergeContiguous: Boolean? = null,
    @Json(name = "usePhraseHighlighter") var usePhraseHighlighter: Boolean? = null,
    @Json(name = "fields") var fields: List<RequestHighlightFields>? = null
)
