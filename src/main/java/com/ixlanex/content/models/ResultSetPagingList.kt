/*
 * Holds one page of results, made of pagination details, search context and row entries, each
 * optional and bound to a same-named JSON key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSetPagingList (
    @Json(name = "pagination")
    var pagination: Pagination? = null,
    @Json(name = "context")
    var context: ResultSetContext? = null,
    @Json(name = "entries")
    var entries: List<ResultSetRowEntry>? = null
)
