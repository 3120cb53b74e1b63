/*
 * Wraps one ActivityPagingList under the JSON key "list"; Moshi finds ActivityPagingJsonAdapter by
 * name for this type.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ActivityPaging(
    /**
     * List object
     */
    @Json(name = "list")
    var list: ActivityPagingList
)
