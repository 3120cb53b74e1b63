/*
 * Holds one page of site membership requests as JSON: required pagination data and the entries on
 * that page.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteMembershipRequestPagingList(
    @Json(name = "pagination") var pagination: Pagination,
    @Json(name = "entries") var entries: List<SiteMembershipRequestEntry>
)
