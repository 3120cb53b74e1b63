/*
 * Describes one network a person belongs to. id and isEnabled are required and non-null, while the
 * home and paid flags, the creation time, the subscription level and the quotas may be absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PersonNetwork(
    @Json(name = "id") var id: String,
    @Json(name = "isEnabled") var isEnabled: Boolean,
    @Json(name = "homeNetwork") var homeNetwork: Boolean? = null,
    @Json(name = "createdAt") var createdAt: ZonedDateTime? = null,
    @Json(name = "paidNetwork") var paidNetwork: Boolean? = null,
    @Json(name = "subscriptionLevel") var subscriptionLevel: SubscriptionLevelEnum? = null,
    @Json(name = "quotas") var quotas: List<NetworkQuota>? = null
) {
    @JsonClass(generateAdapter = false)
    enum class SubscriptionLevelEnum(val value: String) {
        @Json(name = "Free")
        FREE("Free"),
        @Json(name = "Standard")
        STANDARD("Standard"),
        @Json(name = "Enterprise")
        ENTERPRISE("Enterprise");
    }
}
