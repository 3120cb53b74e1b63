/*
 * Holds an error payload mapped to JSON keys; the generated adapter requires the four non-null
 * fields, while errorKey and logId may be absent and default to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorError(
    @Json(name = "statusCode")
    var statusCode: Int,
    @Json(name = "briefSummary")
    var briefSummary: String,
    @Json(name = "stackTrace")
    var stackTrace: String,
    @Json(name = "descriptionURL")
    var descriptionURL: String,
    @Json(name = "errorKey")
    var errorKey: String? = null,
    @Json(name = "logId")
    var logId: String? = null,
)
