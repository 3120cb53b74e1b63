/*
 * Wraps one GroupMember under the JSON key entry for Moshi serialisation.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMemberEntry(
    @Json(name = "entry")
    var entry: GroupMember
)
