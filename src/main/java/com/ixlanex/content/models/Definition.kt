/*
 * Holds an optional list of Property values under the JSON name properties.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Definition(
    @Json(name = "properties")
    var properties: List<Property>? = null
)
