/*
 * Holds a group's role on a site as JSON: an id, the group and its role, all three required.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteGroup(
    @Json(name = "id") var id: String,
    @Json(name = "group") var group: GroupMember,
    @Json(name = "role") var role: RoleEnum
) {
    /**
     * Repeats Site.RoleEnum's four constants and JSON names as a separate type, so values of the
     * two enums are not interchangeable.
     */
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
