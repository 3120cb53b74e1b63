/*
 * Holds one required ResultNode, read from and written to JSON under "entry".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSetRowEntry(@Json(name = "entry") var entry: ResultNode) {
}
