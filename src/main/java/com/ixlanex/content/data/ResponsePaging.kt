package com.ixlanex.content.data

/**
 * One page of a listing from the server.
 */
data class ResponsePaging(
    val entries: List<Entry>,
    val skipCount: Int,
    val maxItems: Int,
    val hasMoreItems: Boolean
)
