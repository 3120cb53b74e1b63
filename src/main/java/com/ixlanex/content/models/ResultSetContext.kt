package com.ixlanex.content.models

import com.squareup.moshi.Json

/** No generated adapter: the app's Moshi reads this class by reflection. */
data class ResultSetContext(
    @Json(name = "consistency") var consistency: ResponseConsistency? = null,
    @Json(name = "spellcheck") var spellcheck: List<ResultSetContextSpellcheck>? = null,
    @Json(name = "facetsFields") var facetsFields: List<ResultBuckets>? = null
)
