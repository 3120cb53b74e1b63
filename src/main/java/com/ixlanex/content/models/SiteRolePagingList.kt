/*
 * Page body holding pagination data plus the SiteRoleEntry items, both required in JSON.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteRolePagingList (
    @Json(name = "pagination")
    var pagination: Pagination,
    @Json(name = "entries")
    var entries: List<SiteRoleEntry>
)
