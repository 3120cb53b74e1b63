/*
 * Carries a partial change to a person: all nineteen fields are nullable and default to null, so a
 * caller sets only the fields it means to change.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's default writer skips null properties, so a value built with only jobTitle set is written
 * as a single key. Under that writer no field can be sent as an explicit JSON null.
 */
@JsonClass(generateAdapter = true)
data class PersonBodyUpdate(
    @Json(name = "firstName") var firstName: String? = null,
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "skypeId") var skypeId: String? = null,
    @Json(name = "googleId") var googleId: String? = null,
    @Json(name = "instantMessageId") var instantMessageId: String? = null,
    @Json(name = "jobTitle") var jobTitle: String? = null,
    @Json(name = "location") var location: String? = null,
    @Json(name = "company") var company: Company? = null,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "telephone") var telephone: String? = null,
    @Json(name = "userStatus") var userStatus: String? = null,
    @Json(name = "enabled") var enabled: Boolean? = null,
    @Json(name = "emailNotificationsEnabled") var emailNotificationsEnabled: Boolean? = null,
    @Json(name = "password") var password: String? = null,
    @Json(name = "oldPassword") var oldPassword: String? = null,
    @Json(name = "aspectNames") var aspectNames: List<String>? = null,
    @Json(name = "properties") var properties: Map<String, Any?>? = null
)
