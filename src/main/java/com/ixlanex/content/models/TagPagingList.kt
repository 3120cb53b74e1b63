/*
 * Moshi model for one page of tag entries plus its pagination data; both fields required.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagPagingList(
    @Json(name = "pagination")
    var pagination: Pagination,
    @Json(name = "entries")
    var entries: List<TagEntry>,
)
