/*
 * Maps a node reached through an association: all of Node's fields plus association. As in Node,
 * the nine properties from id through createdByUser must be present and non-null, or the generated
 * adapter throws JsonDataException; association and the rest default to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * allowableOperations and aspectNames are plain string lists with no checking here; an absent list
 * stays null rather than empty, so callers must test for null before iterating.
 */
@JsonClass(generateAdapter = true)
data class NodeAssociation(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "nodeType") var nodeType: String,
    @Json(name = "isFolder") var isFolder: Boolean,
    @Json(name = "isFile") var isFile: Boolean,
    @Json(name = "modifiedAt") var modifiedAt: ZonedDateTime,
    @Json(name = "modifiedByUser") var modifiedByUser: UserInfo,
    @Json(name = "createdAt") var createdAt: ZonedDateTime,
    @Json(name = "createdByUser") var createdByUser: UserInfo,
    @Json(name = "isLocked") var isLocked: Boolean? = null,
    @Json(name = "parentId") var parentId: String? = null,
    @Json(name = "isLink") var isLink: Boolean? = null,
    @Json(name = "isFavorite") var isFavorite: Boolean? = null,
    @Json(name = "content") var content: ContentInfo? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null,
    @Json(name = "allowableOperations") var allowableOperations: List<String>? = null,
    @Json(name = "path") var path: PathInfo? = null,
    @Json(name = "permissions") var permissions: PermissionsInfo? = null,
    @Json(name = "definition") var definition: Definition? = null,
    @Json(name = "association") var association: AssociationInfo? = null
)
