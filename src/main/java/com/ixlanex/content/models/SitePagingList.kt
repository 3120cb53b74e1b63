/*
 * Holds one page of SiteEntry items with its pagination, under the JSON keys "pagination" and
 * "entries".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SitePagingList(
    @Json(name = "pagination") var pagination: Pagination,
    @Json(name = "entries") var entries: List<SiteEntry>
)
