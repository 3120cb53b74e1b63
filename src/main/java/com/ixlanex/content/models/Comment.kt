/*
 * Holds one comment as Moshi reads it from JSON: its text, author and editor, timestamps, and
 * flags for edit state and permissions. Each @Json name equals its property name.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "id") var id: String,
    @Json(name = "title") var title: String,
    @Json(name = "content") var content: String,
    @Json(name = "createdBy") var createdBy: Person,
    @Json(name = "createdAt") var createdAt: ZonedDateTime,
    @Json(name = "edited") var edited: Boolean,
    @Json(name = "modifiedBy") var modifiedBy: Person,
    @Json(name = "modifiedAt") var modifiedAt: ZonedDateTime,
    @Json(name = "canEdit") var canEdit: Boolean,
    @Json(name = "canDelete") var canDelete: Boolean
)
