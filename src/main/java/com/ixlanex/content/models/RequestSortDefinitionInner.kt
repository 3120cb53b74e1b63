/*
 * Holds one sort rule of a search request as JSON: a sort type, a field name and a direction. Each
 * is optional and is null when its key is absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSortDefinitionInner(
    @Json(name = "type") var type: TypeEnum? = null,
    @Json(name = "field") var field: String? = null,
    @Json(name = "ascending") var ascending: Boolean? = null
) {
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "FIELD")
        FIELD("FIELD"),
        @Json(name = "DOCUMENT")
        DOCUMENT("DOCUMENT"),
        @Json(name = "SCORE")
        SCORE("SCORE");
    }
}
