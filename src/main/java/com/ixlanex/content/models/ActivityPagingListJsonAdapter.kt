/*
 * Decodes and encodes ActivityPagingList as a JSON object with the keys "pagination" and
 * "entries", using a Pagination adapter and a List<ActivityEntry> adapter taken from Moshi.
 * Decoding accepts the two keys in either order and skips unknown keys. It throws if either value
 * is null or absent. Encoding writes pagination first, then entries.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityPagingList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
            emptySet(), "pagination")

    /**
     * Types.newParameterizedType keeps the element type ActivityEntry, so Moshi returns an adapter
     * that decodes each array item as an ActivityEntry.
     */
    private val listOfActivityEntryAdapter: JsonAdapter<List<ActivityEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityEntry::class.java),
            emptySet(), "entries")

    /**
     * The capacity of 40 matches "GeneratedJsonAdapter(ActivityPagingList)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActivityPagingList").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityPagingList {
        reader.beginObject()
        var pagination: Pagination? = null
        var entries: List<ActivityEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pagination = paginationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pagination", "pagination", reader)
                // An empty JSON array is accepted and gives an empty list; only null or a missing
                // key fails.
                1 -> entries = listOfActivityEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
                        "entries", reader)
            }
        }
        reader.endObject()
        return ActivityPagingList(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityPagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfActivityEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
