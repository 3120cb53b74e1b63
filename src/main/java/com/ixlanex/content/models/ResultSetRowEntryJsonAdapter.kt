/*
 * Converts between JSON and ResultSetRowEntry by hand. It reads the single required "entry" object
 * through a ResultNode adapter taken from the Moshi instance, and writes it back the same way.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultSetRowEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ResultSetRowEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry")

    private val resultNodeAdapter: JsonAdapter<ResultNode> =
        moshi.adapter(ResultNode::class.java, emptySet(), "entry")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResultSetRowEntry").append(')')
    }

    /**
     * Reads one object. An explicit null for "entry" fails at once with unexpectedNull, while an
     * object without the key fails after endObject with missingProperty, so no ResultSetRowEntry
     * is ever built without a node.
     */
    override fun fromJson(reader: JsonReader): ResultSetRowEntry {
        var entry: ResultNode? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    entry = resultNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResultSetRowEntry(
            entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResultSetRowEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        resultNodeAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
