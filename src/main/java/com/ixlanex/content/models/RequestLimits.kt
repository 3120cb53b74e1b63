package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @param permissionEvaluationTime Limit for the time spent in permission evaluations
 * @param permissionEvaluationCount Limit for the number of permission evaluations
 */

@JsonClass(generateAdapter = true)
data class RequestLimits(

    /* Limit for the time spent in permission evaluations */
    @Json(name = "permissionEvaluationTime")
    var permissionEvaluationTime: Int? = null,

    /* Limit for the number of permission evaluations */
    @Json(name = "permissionEvaluationCount")
    var permissionEvaluationCount: Int? = null
)
