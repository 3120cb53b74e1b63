/*
 * Converts ProbeEntryEntry to and from a JSON object whose only recognized key is message, read
 * and written through Moshi's String adapter. Reading skips any other key. A message that is
 * absent or given as JSON null ends the read with an exception.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes instances of ProbeEntryEntry as JSON.
 */
public class ProbeEntryEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProbeEntryEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Capacity 37 equals the result's length: 21 characters for the prefix, 15 for the class name
   * and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProbeEntryEntry").append(')')
      } 

  public override fun fromJson(reader: JsonReader): ProbeEntryEntry {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProbeEntryEntry(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProbeEntryEntry?): Unit {
    // A null root is refused here rather than written as JSON null; wrapping with nullSafe() gives
    // that behaviour instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
