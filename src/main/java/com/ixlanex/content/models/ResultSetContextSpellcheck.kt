/*
 * Holds a spellcheck hint from a result set, with the kind of hint and the suggested strings, both
 * optional; Moshi maps them to the JSON keys type and suggestion.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSetContextSpellcheck (

    @Json(name = "type")
    var type: TypeEnum? = null,

    @Json(name = "suggestion")
    var suggestion: List<String>? = null

) {

    /**
     * Indicates the type of spellcheck.
     *
     * Values: searchInsteadFor,didYouMean
     */
@JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {

        @Json(name = "searchInsteadFor") SEARCHINSTEADFOR("searchInsteadFor"),
        @Json(name = "didYouMean") DIDYOUMEAN("didYouMean")
    }

}
