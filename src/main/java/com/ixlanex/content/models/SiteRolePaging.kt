/*
 * Root of a paged site-role response, holding one required list object.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteRolePaging (
    @Json(name = "list")
    var list: SiteRolePagingList
)
