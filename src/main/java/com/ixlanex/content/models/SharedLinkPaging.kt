/*
 * Wraps one page of shared links under the JSON key "list".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLinkPaging (
    @Json(name = "list")
    var list: SharedLinkPagingList
)
