/*
 * Pairs optional pagination data with an optional list of GroupEntry, both mutable and defaulting
 * to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPagingList(

    @Json(name = "pagination")
    var pagination: Pagination? = null,

    @Json(name = "entries")
    var entries: List<GroupEntry>? = null
)
