/*
 * Configures one facet field of a request: the field and its label, an optional prefix, sort and
 * method, handling of missing values, limit, offset, mincount and filters to exclude. Every
 * property is nullable, so any option can be left unset.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFacetField(
    @Json(name = "field") var field: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "prefix") var prefix: String? = null,
    @Json(name = "sort") var sort: SortEnum? = null,
    @Json(name = "method") var method: MethodEnum? = null,
    @Json(name = "missing") var missing: Boolean? = null,
    @Json(name = "limit") var limit: Int? = null,
    @Json(name = "offset") var offset: Int? = null,
    @Json(name = "mincount") var mincount: Int? = null,
    @Json(name = "facetEnumCacheMinDf") var facetEnumCacheMinDf: Int? = null,
    @Json(name = "excludeFilters") var excludeFilters: List<String>? = null
) {
    /**
     * sort accepts only "COUNT" or "INDEX", with exact case.
     */
    @JsonClass(generateAdapter = false)
    enum class SortEnum(val value: String) {
        @Json(name = "COUNT")
        COUNT("COUNT"),
        @Json(name = "INDEX")
        INDEX("INDEX");
    }

    /**
     * method accepts only "ENUM" or "FC"; any other string fails reading with JsonDataException.
     */
    @JsonClass(generateAdapter = false)
    enum class MethodEnum(val value: String) {
        @Json(name = "ENUM")
        ENUM("ENUM"),
        @Json(name = "FC")
        FC("FC");
    }
}
