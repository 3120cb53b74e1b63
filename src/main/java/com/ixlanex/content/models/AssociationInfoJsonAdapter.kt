/*
 * Maps AssociationInfo to and from a one-field JSON object holding assocType. fromJson walks the
 * object's names, keeps assocType, skips any other name with its value, and constructs the result
 * after endObject. A null assocType, or an object without it, throws. toJson writes the single
 * field and refuses a null instance.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssociationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assocType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assocType")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AssociationInfo").append(')') }

  override fun fromJson(reader: JsonReader): AssociationInfo {
    reader.beginObject()
    var assocType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assocType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assocType",
            "assocType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the name, so skipValue must follow to discard the value,
          // including any nested object or array, before the next name is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssociationInfo(
        assocType = assocType ?: throw Util.missingProperty("assocType", "assocType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssociationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assocType")
    stringAdapter.toJson(writer, value_.assocType)
    writer.endObject()
  }
}
