/*
 * Holds one page of renditions: the Pagination block and the RenditionEntry list, each null when
 * absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenditionPagingList(
    @Json(name = "pagination") var pagination: Pagination? = null,
    @Json(name = "entries") var entries: List<RenditionEntry>? = null
)
