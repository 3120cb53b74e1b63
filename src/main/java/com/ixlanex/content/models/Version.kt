/*
 * Holds one version of a node as JSON: id, name, type, file and folder flags and its last change,
 * with an optional comment, content, aspect names and properties.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Unlike ResultNode it has no creation fields. The first seven properties are required, and
 * modifiedAt needs the app's ZonedDateTime adapter.
 */
@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "nodeType") var nodeType: String,
    @Json(name = "isFolder") var isFolder: Boolean,
    @Json(name = "isFile") var isFile: Boolean,
    @Json(name = "modifiedAt") var modifiedAt: ZonedDateTime,
    @Json(name = "modifiedByUser") var modifiedByUser: UserInfo,
    @Json(name = "versionComment") var versionComment: String? = null,
    @Json(name = "content") var content: ContentInfo? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null
)
