/*
 * Holds a shared link to a node as JSON: its id, target node, expiry, name, title and description,
 * and who shared and last changed it. It also carries content, the operations allowed on the link
 * and on its target, and optional properties, aspect names and path.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Every property defaults to null, so a link object with any subset of these keys reads. expiresAt
 * and modifiedAt need the app's ZonedDateTime adapter.
 */
@JsonClass(generateAdapter = true)
data class SharedLink(
    @Json(name = "id") var id: String? = null,
    @Json(name = "expiresAt") var expiresAt: ZonedDateTime? = null,
    @Json(name = "nodeId") var nodeId: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "modifiedAt") var modifiedAt: ZonedDateTime? = null,
    @Json(name = "modifiedByUser") var modifiedByUser: UserInfo? = null,
    @Json(name = "sharedByUser") var sharedByUser: UserInfo? = null,
    @Json(name = "content") var content: ContentInfo? = null,
    @Json(name = "allowableOperations") var allowableOperations: List<String>? = null,
    @Json(name = "allowableOperationsOnTarget") var allowableOperationsOnTarget: List<String>? = null,
    @Json(name = "isFavorite") var isFavorite: Boolean? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null,
    @Json(name = "path") var path: PathInfo? = null
)
