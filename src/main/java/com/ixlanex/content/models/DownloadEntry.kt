/*
 * Wraps a Download under "entry", which must be present and non-null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadEntry(
    @Json(name = "entry") var entry: Download
)
