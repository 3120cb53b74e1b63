/*
 * Models one permission entry: an authority id, a name and an access status of ALLOWED or DENIED,
 * each defaulting to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionElement(

    @Json(name = "authorityId")
    var authorityId: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "accessStatus")
    var accessStatus: AccessStatusEnum? = null
) {

    /**
     * Values: ALLOWED,DENIED
     */
    @JsonClass(generateAdapter = false)
    enum class AccessStatusEnum(val value: String) {
        /**
         * The JSON name, the value string and the constant name are all identical.
         */
        @Json(name = "ALLOWED") ALLOWED("ALLOWED"),
        @Json(name = "DENIED") DENIED("DENIED");
    }
}
