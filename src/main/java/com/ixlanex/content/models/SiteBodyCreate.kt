/*
 * Holds the request data for creating a site. Title and visibility are required, while id and
 * description default to null when omitted, which the generated adapter handles through Kotlin's
 * default-argument constructor.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteBodyCreate(
    @Json(name = "title")
    var title: String,
    @Json(name = "visibility")
    var visibility: VisibilityEnum,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "description")
    var description: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class VisibilityEnum(val value: String) {
        @Json(name = "PUBLIC")
        PUBLIC("PUBLIC"),
        @Json(name = "PRIVATE")
        PRIVATE("PRIVATE"),
        @Json(name = "MODERATED")
        MODERATED("MODERATED");
    }
}
