/*
 * Reads and writes PersonNetworkEntry as a JSON object whose only recognised key is "entry". The
 * value under that key is handed to the PersonNetwork adapter obtained from the Moshi instance.
 * Decoding walks the object's names, keeps the last "entry" value seen and skips any other key. It
 * fails if "entry" is absent or null. Encoding writes that single key and nothing else.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonNetworkEntryJsonAdapter(moshi: Moshi) : JsonAdapter<PersonNetworkEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry")

    /**
     * This adapter is looked up once at construction, so every call reuses the same delegate for
     * the nested object.
     */
    private val personNetworkAdapter: JsonAdapter<PersonNetwork> = moshi.adapter<PersonNetwork>(PersonNetwork::class.java, emptySet(), "entry")

    override fun fromJson(reader: JsonReader): PersonNetworkEntry {
        reader.beginObject()
        var entry: PersonNetwork? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    entry = this.personNetworkAdapter.fromJson(reader)
                    // A JSON null under "entry" fails here at once, because the property is
                    // non-nullable.
                    if (entry == null) throw Util.unexpectedNull("entry", "entry", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PersonNetworkEntry(
            entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonNetworkEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        this.personNetworkAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PersonNetworkEntry").append(')')
        }
}
