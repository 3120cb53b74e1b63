/*
 * Converts ResultSetContextSpellcheck to and from JSON through Moshi, passing each field to a
 * nested adapter taken from the Moshi instance at construction. Reading records in a bitmask which
 * keys appeared. If both appeared it uses the plain constructor; otherwise it uses the Kotlin
 * defaults constructor, found by reflection and cached. Writing always emits both keys in a fixed
 * order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultSetContextSpellcheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultSetContextSpellcheck>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "suggestion")

  private val nullableTypeEnumAdapter: JsonAdapter<ResultSetContextSpellcheck.TypeEnum?> =
      moshi.adapter(ResultSetContextSpellcheck.TypeEnum::class.java, emptySet(), "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "suggestion")

  @Volatile
  private var constructorRef: Constructor<ResultSetContextSpellcheck>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResultSetContextSpellcheck").append(')') }

  override fun fromJson(reader: JsonReader): ResultSetContextSpellcheck {
    var type: ResultSetContextSpellcheck.TypeEnum? = null
    var suggestion: List<String>? = null
    // Starts with every bit set. Reading type clears bit 0 and reading suggestion clears bit 1,
    // even when the JSON value is null, so a cleared bit means the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeEnumAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          suggestion = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen leaves 0xfffffffc. If type was missing, mask0 ends as -1 and ~2 = 0xfffffffd.
    // Bits still set then tell the defaults constructor which parameters take their declared
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResultSetContextSpellcheck(
        type,
        suggestion
      )
    } else {
      val localConstructor = constructorRef ?:
          ResultSetContextSpellcheck::class.java.getDeclaredConstructor(ResultSetContextSpellcheck.TypeEnum::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          type,
          suggestion,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultSetContextSpellcheck?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeEnumAdapter.toJson(writer, value_.type)
    writer.name("suggestion")
    nullableListOfStringAdapter.toJson(writer, value_.suggestion)
    writer.endObject()
  }
}
