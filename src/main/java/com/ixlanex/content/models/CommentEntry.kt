/*
 * Wraps one Comment under the JSON key entry.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentEntry(
    @Json(name = "entry") var entry: Comment
)
