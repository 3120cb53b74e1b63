/*
 * Holds one page of audit entries under the JSON key "list", defaulting to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditEntryPaging(
    @Json(name = "list")
    var list: AuditEntryPagingList? = null
)
