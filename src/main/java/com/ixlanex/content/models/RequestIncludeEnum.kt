/*
 * Lists six values that Moshi reads and writes by the names given in @Json, and each constant also
 * holds that same string in value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json

/**
 *
 * Values: ALLOWABLEOPERATIONS,ASPECTNAMES,ISLINK,ISLOCKED,PATH,PROPERTIES
 */

enum class RequestIncludeEnum(val value: kotlin.String) {
    @Json(name = "allowableOperations")
    ALLOWABLEOPERATIONS("allowableOperations"),

    @Json(name = "aspectNames")
    ASPECTNAMES("aspectNames"),

    @Json(name = "isLink")
    ISLINK("isLink"),

    @Json(name = "isLocked")
    ISLOCKED("isLocked"),

    @Json(name = "path")
    PATH("path"),

    @Json(name = "properties")
    PROPERTIES("properties");
}
