/*
 * Reads and writes a SiteMemberEntry as a JSON object holding one "entry" key, passing that value
 * to the SiteMember adapter obtained from Moshi.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteMemberEntryJsonAdapter(moshi: Moshi) : JsonAdapter<SiteMemberEntry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("entry")

    private val siteMemberAdapter: JsonAdapter<SiteMember> = moshi.adapter(SiteMember::class.java,
            emptySet(), "entry")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SiteMemberEntry").append(')') }

    override fun fromJson(reader: JsonReader): SiteMemberEntry {
        reader.beginObject()
        var entry: SiteMember? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than "entry" are consumed together with their values and ignored.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once with unexpectedNull; a repeated key keeps its
                    // last value.
                    entry = siteMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry",
                        "entry", reader)
                }
            }
        }
        reader.endObject()
        // If "entry" never appeared, missingProperty is thrown instead of building the object.
        return SiteMemberEntry(
            entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SiteMemberEntry?) {
        // Nullable entries must be wrapped with nullSafe() before they reach this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("entry")
        siteMemberAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
