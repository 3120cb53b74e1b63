/*
 * JSON model of an activity: the first four properties must be present, while siteId, postedAt and
 * activitySummary default to null when absent.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Activity(
  @Json(name = "postPersonId") var postPersonId: String,
  @Json(name = "id") var id: Long,
  @Json(name = "feedPersonId") var feedPersonId: String,
  @Json(name = "activityType") var activityType: String,
  @Json(name = "siteId") var siteId: String? = null,
  @Json(name = "postedAt") var postedAt: ZonedDateTime? = null,
  @Json(name = "activitySummary") var activitySummary: Map<String, String>? = null
)
