/*
 * Wraps an optional VersionPagingList under the JSON key "list", null by default.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionPaging(@Json(name = "list") var list: VersionPagingList? = null)
