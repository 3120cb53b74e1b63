package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Represents Node Assoc Entity*/
@JsonClass(generateAdapter = true)
data class ChildAssociationInfo(
    /** Association type*/
    @Json(name = "assocType")
    var assocType: String,
    /** Child is Primary Node or Not*/
    @Json(name = "isPrimary")
    var isPrimary: Boolean
)
