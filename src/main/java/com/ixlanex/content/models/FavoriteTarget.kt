package com.ixlanex.content.models

import com.squareup.moshi.Json

/** No generated adapter: the app's Moshi reads this class by reflection. */
data class FavoriteTarget(
    @Json(name = "file") var file: FavoriteTargetNode? = null,
    @Json(name = "folder") var folder: FavoriteTargetNode? = null
)
