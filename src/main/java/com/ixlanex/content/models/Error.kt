/*
 * Wraps an ErrorError under the required JSON key "error".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    
  @Json(name = "error")
  var error: ErrorError
)
