/*
 * Holds two optional fields, a major-version flag and a comment, both defaulting to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevertBody(
    @Json(name = "majorVersion") var majorVersion: Boolean? = null,
    @Json(name = "comment") var comment: String? = null
) {
}
