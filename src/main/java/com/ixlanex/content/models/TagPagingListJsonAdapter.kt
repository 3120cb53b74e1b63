/*
 * Converts TagPagingList to and from a JSON object with Moshi. Two adapters, fetched once from the
 * Moshi instance, handle the nested pagination object and the entry list, so this adapter only
 * walks the outer object. Reading fills local nullables by key index, skips unknown keys, and
 * fails if either field is missing or null. Writing emits both keys in a fixed order and rejects a
 * null root value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TagPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagPagingList>() {
    /**
     * The order of names here sets the indexes matched in fromJson: 0 is pagination and 1 is
     * entries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * The parameterized List<TagEntry> type makes Moshi pick an adapter that decodes each element
     * as a TagEntry.
     */
    private val listOfTagEntryAdapter: JsonAdapter<List<TagEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, TagEntry::class.java), emptySet(), "entries")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TagPagingList").append(')')
    }

    override fun fromJson(reader: JsonReader): TagPagingList {
        var pagination: Pagination? = null
        var entries: List<TagEntry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught after
                // the loop by missingProperty.
                0 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)

                1 -> entries = listOfTagEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagPagingList(
            pagination =
                pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            entries =
                entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagPagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfTagEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
