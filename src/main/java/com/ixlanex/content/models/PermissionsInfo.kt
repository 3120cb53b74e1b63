/*
 * JSON model of permissions as read back, with inherited, locally set and settable entries; any
 * absent key leaves its field null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsInfo(

    @Json(name = "isInheritanceEnabled")
    var isInheritanceEnabled: Boolean? = null,

    @Json(name = "inherited")
    var inherited: List<PermissionElement>? = null,

    @Json(name = "locallySet")
    var locallySet: List<PermissionElement>? = null,

    @Json(name = "settable")
    var settable: List<String>? = null,
)
