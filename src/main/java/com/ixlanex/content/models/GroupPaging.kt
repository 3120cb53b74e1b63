/*
 * Wraps a GroupPagingList under "list"; a missing key leaves it null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPaging(
    @Json(name = "list") var list: GroupPagingList? = null
)
