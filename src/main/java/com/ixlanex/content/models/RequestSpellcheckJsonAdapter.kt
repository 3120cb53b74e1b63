package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSpellcheckJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestSpellcheck>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "query")

  /**
   * The lookup is cached after first use. Volatile publishes it across threads.
   */
  @Volatile
  private var constructorRef: Constructor<RequestSpellcheck>? = null

  override fun fromJson(reader: JsonReader): RequestSpellcheck {
    reader.beginObject()
    // Each bit still set in mask0 marks a property absent from the JSON.
    var mask0 = -1
    var query: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still counts as present and clears bit 0.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so "query" appeared in the JSON.
    if (mask0 == -2) {
      return RequestSpellcheck(
        query = query
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<RequestSpellcheck> = this.constructorRef ?:
          RequestSpellcheck::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Here the mask is still -1, so the constructor applies the default for query.
      return localConstructor.newInstance(
        query,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestSpellcheck?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestSpellcheck").append(')') }
}
