/*
 * Maps one audit record: id, auditApplicationId, createdByUser and createdAt must be present and
 * non-null, while values keeps free-form JSON, where Moshi delivers numbers as Double.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class AuditEntry(
    @Json(name = "id") var id: String,
    @Json(name = "auditApplicationId") var auditApplicationId: String,
    @Json(name = "createdByUser") var createdByUser: UserInfo,
    @Json(name = "createdAt") var createdAt: ZonedDateTime,
    @Json(name = "values") var values: Map<String, Any?>? = null
)
