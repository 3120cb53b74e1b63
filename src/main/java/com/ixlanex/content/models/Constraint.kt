/*
 * Model for a constraint with a required id and optional type, title, description and nested
 * parameters map, read and written as JSON with Moshi.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Constraint (
        @Json(name = "id")
        var id: String,
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "parameters")
        var parameters: Map<String, Map<String, Any?>>? = null
)
