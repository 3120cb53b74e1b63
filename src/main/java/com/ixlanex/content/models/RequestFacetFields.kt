/*
 * Wraps an optional list of facet field requests under the JSON key facets.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFacetFields (
    @Json(name = "facets")
    var facets: List<RequestFacetField>? = null
)
