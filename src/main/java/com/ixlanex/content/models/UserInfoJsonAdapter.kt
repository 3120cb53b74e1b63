/*
 * Reads and writes UserInfo as a JSON object with required "displayName" and "id" strings,
 * skipping unknown members when reading. No defaults constructor is involved, because both values
 * must be present and non-null. Otherwise reading fails with a JsonDataException that names the
 * property.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "displayName", 
      "id")

  /**
   * This non-null String adapter is shared by both fields; it can still return null for JSON null,
   * which the callers turn into an error.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "displayName")

  public override fun fromJson(reader: JsonReader): UserInfo {
    var displayName: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once through unexpectedNull, and a repeated key keeps the
        // last value.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member absent from the object is still null at this point and fails with missingProperty;
    // for example, {"id":"a"} fails on displayName.
    return UserInfo(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 30 is 21 for the prefix, 8 for "UserInfo" and 1 for ")".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')')
  }
}
