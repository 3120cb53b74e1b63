/*
 * Wraps an optional paging list under the single JSON key list.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSetPaging (
    @Json(name = "list")
    var list: ResultSetPagingList? = null
)
