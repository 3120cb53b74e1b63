/*
 * Wraps one NodeChildAssociation under the JSON key "entry" for Moshi.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Represents a child association entry.
 */
data class NodeChildAssociationEntry(
    @Json(name = "entry")
    var entry: NodeChildAssociation
)
