/*
 * Converts GroupBodyCreate to and from a JSON object with keys id, displayName and parentIds.
 * fromJson collects fields into locals and records in a bit mask whether parentIds appeared. It
 * then calls either the plain constructor or a cached reflective default-argument constructor.
 * toJson always writes all three keys.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupBodyCreateJsonAdapter(moshi: Moshi) : JsonAdapter<GroupBodyCreate>() {
  /**
   * Key order sets the indices selectName returns below: 0 id, 1 displayName, 2 parentIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "parentIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "parentIds")

  /**
   * Looked up on first need and cached; concurrent first calls may each look it up, and the last
   * write stays.
   */
  @Volatile
  private var constructorRef: Constructor<GroupBodyCreate>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupBodyCreate").append(')') }

  override fun fromJson(reader: JsonReader): GroupBodyCreate {
    var id: String? = null
    var displayName: String? = null
    var parentIds: List<String>? = null
    // All bits start set; clearing bit 2 (value 4) marks parentIds as present, even when its JSON
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("displayName", "displayName", reader)
        }
        2 -> {
          parentIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
      }
    }
    reader.endObject()
    // Example: parentIds present gives -1 and not 4, which is -5 or 0xfffffffb, so the plain
    // constructor gets the value read; absent leaves -1.
    return if (mask0 == 0xfffffffb.toInt()) {
      GroupBodyCreate(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName",
              "displayName", reader),
          parentIds = parentIds
      )
    } else {
      // Bit 2 still set tells this Kotlin default-argument constructor to use parentIds' declared
      // default rather than the passed null.
      val localConstructor: Constructor<GroupBodyCreate> = this.constructorRef ?:
          GroupBodyCreate::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          parentIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GroupBodyCreate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("parentIds")
    nullableListOfStringAdapter.toJson(writer, value_.parentIds)
    writer.endObject()
  }
}
