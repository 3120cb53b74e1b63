/*
 * Converts CommentPagingList to and from a JSON object with two required keys: pagination, which
 * goes to the Pagination adapter, and entries, which goes to a list adapter built for
 * List<CommentEntry>. Reading skips unknown keys, throws at once on an explicit null, and throws
 * on a missing key after the object closes. Writing always emits both keys and rejects a null
 * value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentPagingList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
        kotlin.collections.emptySet(), "pagination")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that reads
     * and writes each element with the CommentEntry adapter instead of treating elements as
     * untyped values.
     */
    private val listOfCommentEntryAdapter: JsonAdapter<List<CommentEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentEntry::class.java),
        kotlin.collections.emptySet(), "entries")

    /**
     * Capacity 39 matches the result's length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * "CommentPagingList" and 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommentPagingList").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentPagingList {
        reader.beginObject()
        var pagination: Pagination? = null
        var entries: List<CommentEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    if (pagination == null) {
                        throw Util.unexpectedNull("pagination", "pagination", reader)
                    }
                }

                1 -> {
                    entries = listOfCommentEntryAdapter.fromJson(reader)
                    // An empty entries array is accepted, since only a JSON null or an absent key
                    // fails.
                    if (entries == null) {
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                }
            }
        }
        reader.endObject()
        // pagination is checked before entries, so when both keys are absent only pagination is
        // reported.
        if (pagination == null) {
            throw Util.missingProperty("pagination", "pagination", reader)
        }
        if (entries == null) {
            throw Util.missingProperty("entries", "entries", reader)
        }
        return CommentPagingList(
            pagination = pagination,
            entries = entries
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentPagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfCommentEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
