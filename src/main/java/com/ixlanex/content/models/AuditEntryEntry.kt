/*
 * Wraps an AuditEntry under "entry"; a missing key leaves it null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditEntryEntry(
    @Json(name = "entry") var entry: AuditEntry? = null
)
