/*
 * Holds one page of membership request entries under entries and its pagination data under
 * pagination, mapped from those JSON keys.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteMembershipRequestWithPersonPagingList(
    @field:Json(name = "pagination") var pagination: Pagination,
    @field:Json(name = "entries") var entries: List<SiteMembershipRequestWithPersonEntry>
)
