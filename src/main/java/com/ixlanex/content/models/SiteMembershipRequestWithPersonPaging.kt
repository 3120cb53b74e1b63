/*
 * Wraps the page of membership requests that the JSON holds under the key list.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteMembershipRequestWithPersonPaging(
    @field:Json(name = "list") var list: SiteMembershipRequestWithPersonPagingList
)
