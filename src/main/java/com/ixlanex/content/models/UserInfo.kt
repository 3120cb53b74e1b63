/*
 * Data model whose two required strings map to the JSON names "displayName" and "id".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(

    @Json(name = "displayName")
    var displayName: String,

    @Json(name = "id")
    var id: String
)
