package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Simple object representing items list
 *
 * @param list (required)
 */
@JsonClass(generateAdapter = true)
data class CommentPaging(
    @Json(name = "list") var list: CommentPagingList
)
