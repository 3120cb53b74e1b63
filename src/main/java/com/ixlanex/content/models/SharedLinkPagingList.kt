/*
 * Holds one page of shared-link entries with its pagination data; both are non-null and have no
 * defaults.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLinkPagingList (
    @Json(name = "pagination")
    var pagination: Pagination,
    @Json(name = "entries")
    var entries: List<SharedLinkEntry>
)
