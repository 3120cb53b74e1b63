package com.ixlanex.content.models

import com.squareup.moshi.Json

/** No generated adapter: the app's Moshi reads this class by reflection. */
data class SiteEntry(
    @Json(name = "entry") var entry: Site
)
