/*
 * Reads and writes ChildAssociationInfo as a JSON object with a string "assocType" and a boolean
 * "isPrimary". fromJson collects both values into nullable locals while scanning keys in any
 * order, then builds the object once endObject is reached. A key that is present but null fails
 * immediately, and a key that is absent fails at construction. toJson writes the two keys in a
 * fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildAssociationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildAssociationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assocType", "isPrimary")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assocType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPrimary")

  /**
   * 42 is 21 characters of prefix, 20 for the class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChildAssociationInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ChildAssociationInfo {
    var assocType: String? = null
    var isPrimary: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of names in options. For -1, both the name and its value
      // are skipped, so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> assocType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assocType",
            "assocType", reader)
        // booleanAdapter expects a JSON true or false for this key.
        1 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
            "isPrimary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, for example {"isPrimary":true,"assocType":"x"}, each local is set
    // once and the constructor receives both values.
    return ChildAssociationInfo(
        assocType = assocType ?: throw Util.missingProperty("assocType", "assocType", reader),
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "isPrimary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChildAssociationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assocType")
    stringAdapter.toJson(writer, value_.assocType)
    writer.name("isPrimary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.endObject()
  }
}
