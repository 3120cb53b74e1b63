/*
 * Converts between a JSON object of the form {"entry": {...}} and SiteRoleEntry, passing the
 * nested object to the SiteRole adapter obtained from Moshi. fromJson accepts its field at any
 * position in the object, and toJson always writes exactly that one field.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteRoleEntryJsonAdapter(moshi: Moshi) : JsonAdapter<SiteRoleEntry>() {

  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val siteRoleAdapter: JsonAdapter<SiteRole> =
      moshi.adapter<SiteRole>(SiteRole::class.java, emptySet(), "entry")

  /**
   * A capacity of 35 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 13 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SiteRoleEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): SiteRoleEntry {
    var entry: SiteRole? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entry = siteRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
              reader)
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value have to be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteRoleEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteRoleEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    siteRoleAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
