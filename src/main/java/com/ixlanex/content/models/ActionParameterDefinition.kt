/*
 * Describes one action parameter by name, type and display label, with mandatory and multi-valued
 * flags; every field is nullable, so a missing key reads as null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionParameterDefinition(
    @Json(name = "name") var name: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "multiValued") var multiValued: Boolean? = null,
    @Json(name = "mandatory") var mandatory: Boolean? = null,
    @Json(name = "displayLabel") var displayLabel: String? = null
)
