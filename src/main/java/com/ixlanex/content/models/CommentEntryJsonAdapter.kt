/*
 * Converts a CommentEntry to and from a JSON object whose entry key holds one Comment. It hands
 * that nested object to Moshi's Comment adapter. Unknown keys are skipped, a null or missing entry
 * throws, and writing always emits only the entry key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentEntryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommentEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry") 

    private val commentAdapter: JsonAdapter<Comment> = moshi.adapter<Comment>(Comment::class.java, emptySet(), "entry")

    /**
     * A capacity of 34 equals the result's length, one more than CommentBody's 33 because the
     * class name is one letter longer.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommentEntry").append(')') 
    }

    override fun fromJson(reader: JsonReader): CommentEntry {
        reader.beginObject()
        var entry: Comment? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated entry key replaces the earlier Comment, so only the last one is
                    // kept.
                    entry = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentEntry(
                entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentEntry?) {
        // Null is rejected here rather than written as JSON null. Callers who need null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        commentAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
