package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent count stays null, not zero; display values are untyped, so JSON numbers in it arrive
 * as Double.
 */
@JsonClass(generateAdapter = true)
data class ResultBucketsBuckets(
    /** element representing the label assigned to the bucket */
    @Json(name = "label")
    var label: String? = null,

    /** element representing the filter query of the bucket */
    @Json(name = "filterQuery")
    var filterQuery: String? = null,

    /** total number of results in the bucket */
    @Json(name = "count")
    var count: Int? = null,

    /** display name properties returned */
    @Json(name = "display")
    var display: Map<String, Any>? = null,
)
