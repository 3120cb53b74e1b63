/*
 * Reads and writes NodeChildAssociationEntry as a JSON object whose only recognized field is
 * "entry". The inner value goes through a NodeChildAssociation adapter that is taken from Moshi at
 * construction. Unknown fields are skipped, and a null or absent entry makes reading fail.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class NodeChildAssociationEntryJsonAdapter(moshi: Moshi) : JsonAdapter<NodeChildAssociationEntry>() {
    /**
     * selectName returns index 0 for "entry" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry")
    private val nodeChildAssociationAdapter:
            JsonAdapter<NodeChildAssociation> = moshi.adapter<NodeChildAssociation>(
        NodeChildAssociation::class.java,
        emptySet(), "entry"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NodeChildAssociationEntry {
        // Stays null until the key is seen; if the key repeats, the last value wins.
        var entry: NodeChildAssociation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entry = nodeChildAssociationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entry", "entry", reader)
                -1 -> {
                    // Both calls are needed so the reader moves past the unknown name and its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, for example input {}, throws here instead of building an incomplete
        // object.
        return NodeChildAssociationEntry(
            entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NodeChildAssociationEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        // The delegate adapter writes the inner object, the same way it is read.
        nodeChildAssociationAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("NodeChildAssociationEntry").append(')')
            .toString()
}
