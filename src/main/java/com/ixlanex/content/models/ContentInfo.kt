/*
 * Describes content by a required mimeType plus an optional type name, size in bytes, encoding and
 * type group, each under a JSON key of the same name for Moshi.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentInfo (
        @Json(name = "mimeType")
        var mimeType: String,
        @Json(name = "mimeTypeName")
        var mimeTypeName: String? = null,
        @Json(name = "sizeInBytes")
        var sizeInBytes: Long? = null,
        @Json(name = "encoding")
        var encoding: String? = null,
        @Json(name = "mimeTypeGroup")
        var mimeTypeGroup: String? = null
)
