/*
 * Reads and writes ResultSetPaging as JSON with Moshi, passing the list field to a nested adapter.
 * Reading records in a bitmask whether the list key appeared, and writing always emits that one
 * key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultSetPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultSetPaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableResultSetPagingListAdapter: JsonAdapter<ResultSetPagingList?> =
      moshi.adapter(ResultSetPagingList::class.java, emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ResultSetPaging>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResultSetPaging").append(')') }

  override fun fromJson(reader: JsonReader): ResultSetPaging {
    var list: ResultSetPagingList? = null
    // Bit 0 stays set until the list key is read, even when its value is a JSON null; unknown keys
    // are skipped.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = nullableResultSetPagingListAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key present gives 0xfffffffe and the plain constructor. Key absent keeps -1, so the defaults
    // constructor runs with bit 0 set and applies the default for list.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResultSetPaging(
        list
      )
    } else {
      // Looked up once and kept in the volatile field; concurrent first calls may each look it up
      // before one write is seen.
      val localConstructor = constructorRef ?:
          ResultSetPaging::class.java.getDeclaredConstructor(ResultSetPagingList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          list,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultSetPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableResultSetPagingListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
