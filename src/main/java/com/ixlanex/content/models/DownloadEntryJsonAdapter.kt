/*
 * Reads and writes a DownloadEntry as a JSON object with a single "entry" key, whose value is
 * handed to Moshi's adapter for Download. fromJson walks the object's names and skips unknown
 * ones. It then builds the entry only if "entry" was present and not null. toJson rejects a null
 * value and always writes exactly that one key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadEntry>() {
  /**
   * Index 0 matches "entry"; selectName returns -1 for any other name, which sends it to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val downloadAdapter: JsonAdapter<Download> =
      moshi.adapter(Download::class.java, emptySet(), "entry")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DownloadEntry").append(')') }

  override fun fromJson(reader: JsonReader): DownloadEntry {
    var entry: Download? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here fails at once, while a repeated "entry" key simply overwrites the
        // earlier value, so the last one wins.
        0 -> entry = downloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry",
            "entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after the object is closed, so a missing "entry" key is reported only once the whole
    // object has been read.
    return DownloadEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    downloadAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
