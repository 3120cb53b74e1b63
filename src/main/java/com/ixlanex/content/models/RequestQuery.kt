/*
 * Models a search request with a required query string, an optional language from three enum
 * values and an optional userQuery text.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestQuery (

    @Json(name = "query")
    var query: kotlin.String,

    @Json(name = "language")
    var language: RequestQuery.LanguageEnum? = null,
    @Json(name = "userQuery")
    var userQuery: kotlin.String? = null

    ) {

    /**
     *
     * Values: AFTS,LUCENE,CMIS
     */
    @JsonClass(generateAdapter = false)
    enum class LanguageEnum(val value: kotlin.String) {
        /**
         * Each constant is read and written by its Json name, which equals its value.
         */
        @Json(name = "afts") AFTS("afts"), @Json(name = "lucene") LUCENE("lucene"), @Json(name = "cmis") CMIS("cmis");
    }
}
