/*
 * Converts AssociationBody to and from a JSON object with Moshi, sharing one String adapter for
 * both fields. fromJson matches names against a prepared options table and collects each field
 * into a nullable local. It builds the object only after endObject, so a missing or null field
 * fails instead of yielding a partial value. toJson writes both fields in a fixed order and
 * rejects a null body.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssociationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "assocType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AssociationBody").append(')') }

  override fun fromJson(reader: JsonReader): AssociationBody {
    reader.beginObject()
    var targetId: String? = null
    var assocType: String? = null
    while (reader.hasNext()) {
      // selectName gives the field's index in options (0 for targetId, 1 for assocType), or -1 for
      // any other name; a repeated key overwrites the earlier value.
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
    return AssociationBody(
        targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
        assocType = assocType ?: throw Util.missingProperty("assocType", "assocType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssociationBody?) {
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
