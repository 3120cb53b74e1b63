/*
 * Reads and writes GroupEntry as a JSON object whose single key entry holds a Group, delegating
 * the nested object to the Group adapter Moshi supplies. Other keys are skipped; a null or missing
 * entry throws, and writing a null GroupEntry throws.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupEntryJsonAdapter(moshi: Moshi) : JsonAdapter<GroupEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  /**
   * Resolved once in the constructor, so every nested Group is read and written by the same
   * adapter Moshi registers for Group.
   */
  private val groupAdapter: JsonAdapter<Group> = moshi.adapter(Group::class.java, emptySet(),
      "entry")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GroupEntry").append(')') }

  override fun fromJson(reader: JsonReader): GroupEntry {
    var entry: Group? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entry = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
              reader)
        }
      }
    }
    // endObject runs before the missing check, so an absent entry is reported only after the whole
    // object has been consumed.
    reader.endObject()
    return GroupEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    groupAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
