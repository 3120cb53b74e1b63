/*
 * Carries a target id and association type, the same two JSON fields as Association.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssociationBody(
    @Json(name = "targetId") var targetId: String,
    @Json(name = "assocType") var assocType: String
)
