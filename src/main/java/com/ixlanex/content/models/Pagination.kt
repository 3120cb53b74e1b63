package com.ixlanex.content.models

import com.squareup.moshi.Json

/** No generated adapter: the app's Moshi reads this class by reflection. */
data class Pagination(
    @Json(name = "count") var count: Int,
    @Json(name = "hasMoreItems") var hasMoreItems: Boolean,
    @Json(name = "totalItems") var totalItems: Int? = null,
    @Json(name = "skipCount") var skipCount: Int,
    @Json(name = "maxItems") var maxItems: Int
)
