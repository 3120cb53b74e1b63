/*
 * Carries only an association type string, required in JSON.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssociationInfo(
    @Json(name = "assocType") var assocType: String
)
