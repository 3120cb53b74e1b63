/*
 * Reads and writes AssociationEntry as a JSON object whose single entry field holds an
 * Association, passing the nested object to the Association adapter that Moshi supplies. fromJson
 * skips unknown names, and a null or absent entry raises an error rather than building an entry.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssociationEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val associationAdapter: JsonAdapter<Association> = moshi.adapter(Association::class.java,
      emptySet(), "entry")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AssociationEntry").append(')') }

  override fun fromJson(reader: JsonReader): AssociationEntry {
    reader.beginObject()
    var entry: Association? = null
    while (reader.hasNext()) {
      // Index 0 is entry; the nested adapter call consumes the whole inner object before the loop
      // checks hasNext again.
      when (reader.selectName(options)) {
        0 -> entry = associationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry",
            "entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssociationEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssociationEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    associationAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
