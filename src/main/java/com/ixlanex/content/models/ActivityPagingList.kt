/*
 * Holds one page of ActivityEntry items together with its Pagination, and both keys are required
 * when decoding.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ActivityPagingList(
    /**
     * Pagination object
     */
    @Json(name = "pagination")
    var pagination: Pagination,

    @Json(name = "entries")
    var entries: List<ActivityEntry>
)
