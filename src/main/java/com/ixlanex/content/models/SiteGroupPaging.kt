/*
 * Wraps the paged site group list under the single JSON key list.
 */
package com.ixlanex.content.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SiteGroupPaging(
  @Json(name = "list")
  public var list: SiteGroupPagingList
)
