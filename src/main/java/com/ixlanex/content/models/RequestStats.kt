/*
 * Describes one statistics request on a search field as JSON: the field and a label, one flag per
 * statistic to compute, an accuracy for cardinality, filters to exclude and the percentiles
 * wanted.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a request built with only field and min set holds nulls for
 * the other fourteen keys.
 */
@JsonClass(generateAdapter = true)
data class RequestStats(
    @Json(name = "field") var field: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "min") var min: Boolean? = null,
    @Json(name = "max") var max: Boolean? = null,
    @Json(name = "sum") var sum: Boolean? = null,
    @Json(name = "countValues") var countValues: Boolean? = null,
    @Json(name = "missing") var missing: Boolean? = null,
    @Json(name = "mean") var mean: Boolean? = null,
    @Json(name = "stddev") var stddev: Boolean? = null,
    @Json(name = "sumOfSquares") var sumOfSquares: Boolean? = null,
    @Json(name = "distinctValues") var distinctValues: Boolean? = null,
    @Json(name = "countDistinct") var countDistinct: Boolean? = null,
    @Json(name = "cardinality") var cardinality: Boolean? = null,
    @Json(name = "cardinalityAccuracy") var cardinalityAccuracy: Float? = null,
    @Json(name = "excludeFilters") var excludeFilters: List<String>? = null,
    @Json(name = "percentiles") var percentiles: List<Float>? = null
)
