/*
 * Wraps a SitePagingList under the JSON key "list" for Moshi.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SitePaging(
    @Json(name = "list") var list: SitePagingList

)
