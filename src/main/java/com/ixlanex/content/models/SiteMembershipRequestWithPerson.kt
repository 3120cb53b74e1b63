package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Data on a site membership request
 *
 * @property id The request ID.
 * @property createdAt The date/time the membership request was created
 * @property site The site to which the membership has been requested
 * @property person The user who requested site membership
 * @property message The message sent by the user requesting site membership
 */
@JsonClass(generateAdapter = true)
data class SiteMembershipRequestWithPerson(

    @Json(name = "id")
    var id: String,

    @Json(name = "createdAt")
    var createdAt: ZonedDateTime,

    @Json(name = "site")
    var site: Site,

    @Json(name = "person")
    var person: Person,

    @Json(name = "message")
    var message: String? = null
)
