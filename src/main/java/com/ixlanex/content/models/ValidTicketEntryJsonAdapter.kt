/*
 * Reads and writes ValidTicketEntry as a JSON object whose "entry" member is a nested ticket
 * object. The nested value is handled entirely by the ValidTicket adapter obtained from Moshi.
 * This adapter only checks that "entry" is present and not null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class ValidTicketEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ValidTicketEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  /**
   * Resolved once when the adapter is built, and every nested read and write goes through it.
   */
  private val validTicketAdapter = moshi.adapter<ValidTicket>(ValidTicket::class.java, emptySet(),
      "entry")

  public override fun fromJson(reader: JsonReader): ValidTicketEntry {
    var entry: ValidTicket? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for entry fails here, while an absent entry fails later through
        // missingProperty; a repeated key keeps the last object.
        0 -> entry = validTicketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry",
            "entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidTicketEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidTicketEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("entry")
    validTicketAdapter.toJson(writer, value_.entry)

    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for "ValidTicketEntry" and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ValidTicketEntry").append(')')
  }
}
