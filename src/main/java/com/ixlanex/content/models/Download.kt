/*
 * Reports a download's progress as files and bytes added against totals, plus a status; all fields
 * are nullable. The counts are Int, so Moshi rejects any number above 2147483647 with
 * JsonDataException.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Download(
    @Json(name = "filesAdded") var filesAdded: Int? = null,
    @Json(name = "bytesAdded") var bytesAdded: Int? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "totalFiles") var totalFiles: Int? = null,
    @Json(name = "totalBytes") var totalBytes: Int? = null,
    @Json(name = "status") var status: StatusEnum? = null
) {
    @JsonClass(generateAdapter = false)
    enum class StatusEnum(val value: String) {
        @Json(name = "PENDING")
        PENDING("PENDING"),
        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED"),
        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "DONE")
        DONE("DONE"),
        @Json(name = "MAX_CONTENT_SIZE_EXCEEDED")
        MAX_CONTENT_SIZE_EXCEEDED("MAX_CONTENT_SIZE_EXCEEDED");
    }
}
