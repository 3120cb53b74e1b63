/*
 * Reads and writes GroupBodyUpdate as a JSON object with the single key displayName, skipping any
 * other keys when reading. A JSON null displayName fails at once, and a missing one fails after
 * the object ends, so only a non-null string yields a value. Writing a null GroupBodyUpdate
 * throws.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupBodyUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<GroupBodyUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupBodyUpdate").append(')') }

  override fun fromJson(reader: JsonReader): GroupBodyUpdate {
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If displayName occurs twice, the later value replaces the earlier one.
          displayName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("displayName", "displayName", reader)
        }
      }
    }
    reader.endObject()
    return GroupBodyUpdate(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader)
    )
  }

  /**
   * Throws for a null value; callers needing null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GroupBodyUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
