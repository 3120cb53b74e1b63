/*
 * Converts Association to and from JSON with Moshi, reading targetId and assocType through one
 * shared String adapter. Fields may arrive in any order; they are gathered into nullable locals
 * and checked together once the object ends, so the constructor runs only with both present. Extra
 * names are skipped, and toJson emits targetId, then assocType.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Association>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "assocType")

  /**
   * The name passed to adapter is targetId, yet this one String adapter also serves assocType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Association").append(')') }

  override fun fromJson(reader: JsonReader): Association {
    reader.beginObject()
    var targetId: String? = null
    var assocType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetId",
            "targetId", reader)
        1 -> assocType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assocType",
            "assocType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Association(
        targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
        assocType = assocType ?: throw Util.missingProperty("assocType", "assocType", reader)
    )
  }

  /**
   * Writes {"targetId":"a1","assocType":"x"} for Association("a1", "x"); a null value throws
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: Association?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("assocType")
    stringAdapter.toJson(writer, value_.assocType)
    writer.endObject()
  }
}
