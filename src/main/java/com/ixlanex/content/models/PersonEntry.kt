/*
 * Wraps one Person under the JSON key "entry", which must be present.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonEntry(
    @Json(name = "entry")
    var entry: Person
)
