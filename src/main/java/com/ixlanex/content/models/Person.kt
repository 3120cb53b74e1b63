/*
 * Maps a person record. Only id, firstName, email and enabled lack defaults and must be present
 * and non-null, or the generated adapter throws JsonDataException. The other eighteen properties
 * default to null, so a sparse record still reads.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * The ZonedDateTime adapter is registered nullSafe, so a JSON null in statusUpdatedAt reads as
 * null and never reaches the parser. company and capabilities are nested objects read by their own
 * adapters through the shared Moshi.
 */
@JsonClass(generateAdapter = true)
data class Person(
    @Json(name = "id") var id: String,
    @Json(name = "firstName") var firstName: String,
    @Json(name = "email") var email: String,
    @Json(name = "enabled") var enabled: Boolean,
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "displayName") var displayName: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "avatarId") var avatarId: String? = null,
    @Json(name = "skypeId") var skypeId: String? = null,
    @Json(name = "googleId") var googleId: String? = null,
    @Json(name = "instantMessageId") var instantMessageId: String? = null,
    @Json(name = "jobTitle") var jobTitle: String? = null,
    @Json(name = "location") var location: String? = null,
    @Json(name = "company") var company: Company? = null,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "telephone") var telephone: String? = null,
    @Json(name = "statusUpdatedAt") var statusUpdatedAt: ZonedDateTime? = null,
    @Json(name = "userStatus") var userStatus: String? = null,
    @Json(name = "emailNotificationsEnabled") var emailNotificationsEnabled: Boolean? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null,
    @Json(name = "capabilities") var capabilities: Capabilities? = null
)
