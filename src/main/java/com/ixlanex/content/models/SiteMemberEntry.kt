/*
 * Wraps a single SiteMember under the JSON key "entry", with a generated Moshi adapter.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteMemberEntry(
    @Json(name = "entry") @field:Json(name = "entry") var entry: SiteMember
)
