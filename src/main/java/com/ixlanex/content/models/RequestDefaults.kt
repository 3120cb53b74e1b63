/*
 * Holds request defaults: textAttributes, the two operator settings, a namespace and
 * defaultFieldName. Each is optional and stays null when unset.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDefaults(
    @Json(name = "textAttributes") var textAttributes: List<String>? = null,
    @Json(name = "defaultFTSOperator") var defaultFTSOperator: DefaultFTSOperatorEnum? = null,
    @Json(name = "defaultFTSFieldOperator") var defaultFTSFieldOperator: DefaultFTSFieldOperatorEnum? = null,
    @Json(name = "namespace") var namespace: String? = null,
    @Json(name = "defaultFieldName") var defaultFieldName: String? = null
) {
    /**
     * Accepts only "AND" or "OR", matched by exact case; any other string fails reading with
     * JsonDataException.
     */
    @JsonClass(generateAdapter = false)
    enum class DefaultFTSOperatorEnum(val value: String) {
        @Json(name = "AND")
        AND("AND"),
        @Json(name = "OR")
        OR("OR");
    }

    /**
     * This is a separate type from DefaultFTSOperatorEnum, so a value of one cannot be assigned to
     * the other even though their constants match.
     */
    @JsonClass(generateAdapter = false)
    enum class DefaultFTSFieldOperatorEnum(val value: String) {
        @Json(name = "AND")
        AND("AND"),
        @Json(name = "OR")
        OR("OR");
    }
}
