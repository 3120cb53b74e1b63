/*
 * Describes a keyed pivot that may nest further pivots in a recursive list; both fields are
 * optional.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPivot (

    @Json(name = "key")
    var key: kotlin.String? = null,

    @Json(name = "pivots")
    var pivots: List<RequestPivot>? = null

)
