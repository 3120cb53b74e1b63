/*
 * Holds optional paging values, a maximum item count and a skip count, each defaulting to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPagination (

    @Json(name = "maxItems")
    var maxItems: kotlin.Int? = null,

    @Json(name = "skipCount")
    var skipCount: kotlin.Int? = null

)
