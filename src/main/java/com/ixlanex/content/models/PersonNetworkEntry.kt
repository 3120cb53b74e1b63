/*
 * Wraps a single PersonNetwork under the JSON key "entry".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonNetworkEntry (
    @Json(name = "entry")
    var entry: PersonNetwork
)
