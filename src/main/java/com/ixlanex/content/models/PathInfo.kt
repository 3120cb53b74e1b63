/*
 * Holds a named sequence of path elements and an optional completeness flag, and every property
 * defaults to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathInfo(

    @Json(name = "elements")
    var elements: List<PathElement>? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "isComplete")
    var isComplete: Boolean? = null
)
