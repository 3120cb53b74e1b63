/*
 * Carries one optional spellcheck query string, read from and written to JSON.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "query" key leaves the default null.
 */
@JsonClass(generateAdapter = true)
data class RequestSpellcheck(
    @Json(name = "query") var query: String? = null
)
