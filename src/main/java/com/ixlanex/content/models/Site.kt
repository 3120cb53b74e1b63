/*
 * Holds a site as JSON: id, guid, title and visibility are required, while description, preset and
 * role are optional.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Site(
    @Json(name = "id") var id: String,
    @Json(name = "guid") var guid: String,
    @Json(name = "title") var title: String,
    @Json(name = "visibility") var visibility: VisibilityEnum,
    @Json(name = "description") var description: String? = null,
    @Json(name = "preset") var preset: String? = null,
    @Json(name = "role") var role: RoleEnum? = null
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

    @JsonClass(generateAdapter = false)
    enum class RoleEnum(val value: String) {
        @Json(name = "SiteConsumer")
        SITECONSUMER("SiteConsumer"),
        @Json(name = "SiteCollaborator")
        SITECOLLABORATOR("SiteCollaborator"),
        @Json(name = "SiteContributor")
        SITECONTRIBUTOR("SiteContributor"),
        @Json(name = "SiteManager")
        SITEMANAGER("SiteManager");
    }
}
