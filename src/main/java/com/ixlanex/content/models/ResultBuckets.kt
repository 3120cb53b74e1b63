package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields default to null, so keys missing from the JSON stay null.
 */
@JsonClass(generateAdapter = true)
data class ResultBuckets(
    /** element representing the resultBuckets's label */
    @Json(name = "label")
    var label: String? = null,

    /** list of the buckets in a ResultBuckets group */
    @Json(name = "buckets")
    var buckets: List<ResultBucketsBuckets>? = null,
)
