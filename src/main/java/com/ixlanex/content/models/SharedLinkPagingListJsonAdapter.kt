/*
 * Converts SharedLinkPagingList to and from a JSON object with the two required keys "pagination"
 * and "entries". Each value is handed to a nested adapter taken from the Moshi instance at
 * construction. Reading accepts the keys in any order, skips unknown ones and builds the object
 * only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedLinkPagingListJsonAdapter(moshi: Moshi) : JsonAdapter<SharedLinkPagingList>() {

    /**
     * The index order here fixes the selectName results matched in fromJson: 0 is pagination and 1
     * is entries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Built from a parameterized List<SharedLinkEntry> type, so Moshi resolves an adapter for the
     * element type rather than for a raw list.
     */
    private val listOfSharedLinkEntryAdapter: JsonAdapter<List<SharedLinkEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, SharedLinkEntry::class.java), emptySet(), "entries")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SharedLinkPagingList").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SharedLinkPagingList {
        var pagination: Pagination? = null
        var entries: List<SharedLinkEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null for either key throws
            // at once, rather than waiting for the missing-key check after the loop.
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                }

                1 -> {
                    entries = listOfSharedLinkEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharedLinkPagingList(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharedLinkPagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfSharedLinkEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
