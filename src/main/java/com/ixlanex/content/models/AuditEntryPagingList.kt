/*
 * Pairs the pagination details with the page's audit entries. Each field defaults to null when its
 * JSON key is absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditEntryPagingList(
    @Json(name = "pagination")
    var pagination: Pagination? = null,
    @Json(name = "entries")
    var entries: List<AuditEntryEntry>? = null
)
