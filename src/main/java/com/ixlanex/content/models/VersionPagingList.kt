package com.ixlanex.content.models

import com.squareup.moshi.Json

/** No generated adapter: the app's Moshi reads this class by reflection. */
data class VersionPagingList(
    @Json(name = "pagination") var pagination: Pagination,
    @Json(name = "entries") var entries: List<VersionEntry>
)
