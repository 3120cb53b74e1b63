/*
 * Converts SitePagingList to and from JSON with Moshi. It uses one delegate adapter for the
 * pagination object and one for the list of SiteEntry values, both resolved from the Moshi
 * instance once at construction. fromJson collects fields into nullable locals while scanning the
 * object, then checks that both arrived. toJson emits them in a fixed pagination-then-entries
 * order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SitePagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SitePagingList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pagination",
        "entries")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Types.newParameterizedType builds the List<SiteEntry> type so Moshi can resolve an adapter
     * that knows the element type, which the raw List class alone does not carry.
     */
    private val listOfSiteEntryAdapter: JsonAdapter<List<SiteEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SiteEntry::class.java), emptySet(), "entries")

    public override fun toString(): String {
        // Capacity 36 is the exact result length: 21 + 14 + 1 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SitePagingList").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): SitePagingList {
        var pagination: Pagination? = null
        var entries: List<SiteEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                        "pagination", reader)
                // An empty JSON array is accepted and yields an empty list, and only a JSON null
                // here throws.
                1 -> entries = listOfSiteEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
                        "entries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SitePagingList(
                pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SitePagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfSiteEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
