package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Simple object representing items list
 *
 * @param pagination (required)
 * @param entries (required)
 */
@JsonClass(generateAdapter = true)
data class CommentPagingList(
    @Json(name = "pagination") var pagination: Pagination,
    @Json(name = "entries") var entries: List<CommentEntry>
)
