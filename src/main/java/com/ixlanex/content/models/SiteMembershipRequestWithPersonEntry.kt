/*
 * Wraps one SiteMembershipRequestWithPerson under the single JSON key "entry".
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteMembershipRequestWithPersonEntry(

    @Json(name = "entry")
    var entry: SiteMembershipRequestWithPerson
)
