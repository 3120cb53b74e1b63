/*
 * Links a child node id to an association type; both keys are required and must not be null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildAssociation(
    @Json(name = "childId") var childId: String,
    @Json(name = "assocType") var assocType: String
)
