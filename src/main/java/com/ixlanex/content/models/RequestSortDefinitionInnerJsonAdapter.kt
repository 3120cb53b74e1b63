package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSortDefinitionInnerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestSortDefinitionInner>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns, and so which
   * mask bit (1, 2 or 4) each property clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "field", "ascending")

  private val nullableTypeEnumAdapter: JsonAdapter<RequestSortDefinitionInner.TypeEnum?> =
      moshi.adapter(RequestSortDefinitionInner.TypeEnum::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "ascending")

  /**
   * The constructor is looked up once and cached. Volatile lets other threads see the cached
   * value. A race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequestSortDefinitionInner>? = null

  override fun fromJson(reader: JsonReader): RequestSortDefinitionInner {
    reader.beginObject()
    // Each bit still set in mask0 marks a property absent from the JSON.
    var mask0 = -1
    var type: RequestSortDefinitionInner.TypeEnum? = null
    var field: String? = null
    var ascending: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeEnumAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          field = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          ascending = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0, 1 and 2 cleared is -8. That means all three names were present, so no
    // defaults are needed.
    if (mask0 == -8) {
      return RequestSortDefinitionInner(
        type = type,
        field = field,
        ascending = ascending
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<RequestSortDefinitionInner> = this.constructorRef ?:
          RequestSortDefinitionInner::class.java.getDeclaredConstructor(
          RequestSortDefinitionInner.TypeEnum::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only "field" present, the mask is -1 and ~2, which is -3. Bits 0 and 2 stay
      // set, so type and ascending take their defaults.
      return localConstructor.newInstance(
        type,
        field,
        ascending,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestSortDefinitionInner?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableTypeEnumAdapter.toJson(writer, value_.type)

    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)

    writer.name("ascending")
    nullableBooleanAdapter.toJson(writer, value_.ascending)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RequestSortDefinitionInner").append(')') }
}
