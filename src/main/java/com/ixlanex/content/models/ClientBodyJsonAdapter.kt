/*
 * Reads and writes ClientBody as a JSON object holding the single string key "client". Parsing
 * skips other keys and throws when "client" is missing or null. Writing emits only that key and
 * rejects a null ClientBody.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "client")

  /**
   * 32 is the 21-character prefix, the 10-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClientBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ClientBody {
    var client: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once rather than leaving client unset, so null and absence
        // raise different errors.
        0 -> client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientBody(
        client = client ?: throw Util.missingProperty("client", "client", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClientBody?) {
    // A null ClientBody cannot be written through this adapter directly. Wrap it with nullSafe()
    // to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client")
    stringAdapter.toJson(writer, value_.client)
    writer.endObject()
  }
}
