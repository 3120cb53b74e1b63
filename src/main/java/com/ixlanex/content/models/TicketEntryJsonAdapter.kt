/*
 * Converts TicketEntry, a wrapper with one Ticket under the key "entry", to and from JSON with
 * Moshi. The nested Ticket goes to an adapter fetched once from the Moshi instance. Reading
 * ignores unknown keys and throws if "entry" is absent or null, because the field is non-null.
 * Writing rejects a null root and emits exactly the one key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry")

    private val ticketAdapter: JsonAdapter<Ticket> = moshi.adapter(Ticket::class.java, emptySet(), "entry")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TicketEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketEntry {
        var entry: Ticket? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the "entry" key repeats, each read overwrites the earlier value, so the last
                // one wins.
                0 -> entry = ticketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketEntry(
            entry =
                entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        ticketAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
