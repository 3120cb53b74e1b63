/*
 * One step of a node's path, with id, name, nodeType and aspectNames; every field may be absent
 * and then reads as null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathElement(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "nodeType") var nodeType: String? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null
)
