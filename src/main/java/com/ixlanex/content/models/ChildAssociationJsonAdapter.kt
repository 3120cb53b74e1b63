/*
 * Maps ChildAssociation to and from a JSON object whose string keys are "childId" and "assocType".
 * One String adapter serves both fields. fromJson reads keys in any order, skips other keys, and
 * throws when either key is absent or holds null. toJson writes childId first and then assocType.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildAssociationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildAssociation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("childId", "assocType")

  /**
   * A single adapter is shared by both fields, since each one reads and writes a plain string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "childId")

  /**
   * 38 is the 21-character prefix plus the 16-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChildAssociation").append(')')
  }

  override fun fromJson(reader: JsonReader): ChildAssociation {
    var childId: String? = null
    var assocType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"assocType":"a","x":5,"childId":"c"}, index 1 sets assocType, -1 skips "x" and 5, and
      // index 0 sets childId, so both fields end up filled.
      when (reader.selectName(options)) {
        0 -> childId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childId",
            "childId", reader)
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
    // The elvis throws here run only after endObject, so the error points past the object that
    // lacked the key.
    return ChildAssociation(
        childId = childId ?: throw Util.missingProperty("childId", "childId", reader),
        assocType = assocType ?: throw Util.missingProperty("assocType", "assocType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChildAssociation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("childId")
    stringAdapter.toJson(writer, value_.childId)
    writer.name("assocType")
    stringAdapter.toJson(writer, value_.assocType)
    writer.endObject()
  }
}
