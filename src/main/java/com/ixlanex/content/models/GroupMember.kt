package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param memberType The type of the member
 */
@JsonClass(generateAdapter = true)
data class GroupMember(
    @Json(name = "id")
    var id: String,
    @Json(name = "displayName")
    var displayName: String,
    @Json(name = "memberType")
    var memberType: MemberTypeEnum
) {
    /**
     * The type of the member
     *
     * Values: GROUP,PERSON
     */
    @JsonClass(generateAdapter = false)
    enum class MemberTypeEnum(val value: String) {
        @Json(name = "GROUP")
        GROUP("GROUP"),
        @Json(name = "PERSON")
        PERSON("PERSON")
    }
}
