/*
 * Both properties are nullable, mutable and default to null, so an empty object is valid.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTemplatesInner(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "template")
    var template: String? = null
)
