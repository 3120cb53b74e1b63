/*
 * Reads and writes a SiteMembershipRequestWithPersonEntry as a JSON object with one key. The
 * nested "entry" value goes to a SiteMembershipRequestWithPerson adapter from the supplied Moshi.
 * fromJson ignores any other keys and requires "entry" to be present and non-null. toJson rejects
 * a null value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteMembershipRequestWithPersonEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteMembershipRequestWithPersonEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val siteMembershipRequestWithPersonAdapter:
      JsonAdapter<SiteMembershipRequestWithPerson> =
      moshi.adapter(SiteMembershipRequestWithPerson::class.java, emptySet(), "entry")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SiteMembershipRequestWithPersonEntry")
      append(')') }

  override fun fromJson(reader: JsonReader): SiteMembershipRequestWithPersonEntry {
    var entry: SiteMembershipRequestWithPerson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal "entry": null throws here, before the missing-property check is reached.
        0 -> entry = siteMembershipRequestWithPersonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entry", "entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {}, entry is still null at this point, so a missing-property error is thrown after
    // the whole object has been read.
    return SiteMembershipRequestWithPersonEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteMembershipRequestWithPersonEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    siteMembershipRequestWithPersonAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
