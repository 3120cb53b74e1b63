/*
 * Holds an organization name, three address lines, a postcode, phone and fax numbers and an email;
 * all are nullable strings, so a partial record reads without error and absent keys stay null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "organization") var organization: String? = null,
    @Json(name = "address1") var address1: String? = null,
    @Json(name = "address2") var address2: String? = null,
    @Json(name = "address3") var address3: String? = null,
    @Json(name = "postcode") var postcode: String? = null,
    @Json(name = "telephone") var telephone: String? = null,
    @Json(name = "fax") var fax: String? = null,
    @Json(name = "email") var email: String? = null
)
