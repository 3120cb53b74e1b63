/*
 * Converts CommentPaging to and from a JSON object with a single required key, list, whose value
 * is handed to the CommentPagingList adapter in both directions. Unknown keys are skipped while
 * reading, a null or absent list throws, and writing rejects a null CommentPaging.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentPaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val commentPagingListAdapter: JsonAdapter<CommentPagingList> =
        moshi.adapter(CommentPagingList::class.java, kotlin.collections.emptySet(), "list")

    /**
     * Capacity 35 matches the result's length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "CommentPaging" and 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommentPaging").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentPaging {
        reader.beginObject()
        var list: CommentPagingList? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    list = commentPagingListAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                }
            }
        }
        // list can only be declared missing after the whole object is consumed; if the list key
        // appears twice, its last value is kept.
        reader.endObject()
        if (list == null) {
            throw Util.missingProperty("list", "list", reader)
        }
        return CommentPaging(
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        commentPagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
