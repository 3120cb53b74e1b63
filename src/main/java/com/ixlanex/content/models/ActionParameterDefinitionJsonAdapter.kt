/*
 * Reads and writes ActionParameterDefinition as a JSON object with five nullable keys. fromJson
 * reads the object once and clears a bit in a mask for each key it finds. If all five keys appear,
 * it calls the ordinary constructor. Otherwise it passes the mask to a defaults constructor, which
 * is found by reflection and cached in constructorRef. toJson always writes all five keys in a
 * fixed order, nulls included.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionParameterDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionParameterDefinition>() {
  /**
   * The index that selectName returns (0 to 4) is the bit position that fromJson clears, so
   * reordering these names means changing the masks too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "multiValued",
      "mandatory", "displayLabel")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  /**
   * The boxed Boolean class is requested so multiValued and mandatory can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multiValued")

  // Cached synthetic defaults constructor, resolved on first use
  @Volatile
  private var constructorRef: Constructor<ActionParameterDefinition>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ActionParameterDefinition").append(')') }

  override fun fromJson(reader: JsonReader): ActionParameterDefinition {
    reader.beginObject()
    // Every bit starts set, and reading a key clears its bit. A key that appears with JSON null
    // still clears its bit, so it keeps null instead of taking the default.
    var mask = -1
    var name: String? = null
    var type: String? = null
    var multiValued: Boolean? = null
    var mandatory: Boolean? = null
    var displayLabel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          multiValued = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          mandatory = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          displayLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    return if (mask == 0xffffffe0.toInt()) {
      ActionParameterDefinition(
          name = name,
          type = type,
          multiValued = multiValued,
          mandatory = mandatory,
          displayLabel = displayLabel
      )
    } else {
      // Example: only "name" and "type" were read, so mask = -1 & ~1 & ~2 = 0xfffffffc. Bits 2, 3
      // and 4 select defaults for the other three. Concurrent first calls may each look up the
      // constructor, which is harmless.
      val localConstructor: Constructor<ActionParameterDefinition> =
            this.constructorRef ?: ActionParameterDefinition::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(
          name,
          type,
          multiValued,
          mandatory,
          displayLabel,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws here, so callers need nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: ActionParameterDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("multiValued")
    nullableBooleanAdapter.toJson(writer, value_.multiValued)
    writer.name("mandatory")
    nullableBooleanAdapter.toJson(writer, value_.mandatory)
    writer.name("displayLabel")
    nullableStringAdapter.toJson(writer, value_.displayLabel)
    writer.endObject()
  }
}
