/*
 * Plain JSON model for a permissions request body; each field is nullable and defaults to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsBody(

    @Json(name = "isInheritanceEnabled")
    var isInheritanceEnabled: Boolean? = null,

    @Json(name = "locallySet")
    var locallySet: List<PermissionElement>? = null,
)
