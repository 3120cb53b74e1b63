/*
 * Converts ProbeEntry to and from a JSON object holding a single entry key, and hands the nested
 * value to the adapter Moshi supplies for ProbeEntryEntry. Reading skips keys other than entry,
 * and a missing or null entry fails the read after the object closes. Writing always emits the
 * entry key and throws on a null root.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes instances of ProbeEntry as JSON.
 */
public class ProbeEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProbeEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val probeEntryEntryAdapter: JsonAdapter<ProbeEntryEntry> =
      moshi.adapter(ProbeEntryEntry::class.java, emptySet(), "entry")

  /**
   * Capacity 32 is the exact length of the result: 21 for the prefix, 10 for ProbeEntry and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProbeEntry").append(')') } 

  public override fun fromJson(reader: JsonReader): ProbeEntry {
    var entry: ProbeEntryEntry? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entry = probeEntryEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProbeEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProbeEntry?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    probeEntryEntryAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
