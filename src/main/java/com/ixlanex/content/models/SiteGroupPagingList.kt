/*
 * Holds one page of site group entries together with its Pagination details, and both are
 * required.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SiteGroupPagingList(
  @Json(name = "pagination")
  public var pagination: Pagination,
  @Json(name = "entries")
  public var entries: List<SiteGroupEntry>
)
