/*
 * Converts NetworkQuota to and from a JSON object whose id, limit and usage keys are all required
 * and non-null. fromJson collects each value into a nullable local and then builds the object
 * directly. The class has no defaults, so it needs no mask or reflected constructor. toJson writes
 * the three keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADVANCED: functions can be called on different threads. */
class NetworkQuotaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkQuota>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "limit", "usage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One Long adapter serves both limit and usage.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "limit")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkQuota").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkQuota {
    var id: String? = null
    var limit: Long? = null
    var usage: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once with a JsonDataException naming the key; a repeated key
          // keeps the last value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          limit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        2 -> {
          usage = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage", "usage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which fails with missingProperty; for
    // example, {"id":"a","limit":5} fails on usage.
    return NetworkQuota(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        usage = usage ?: throw Util.missingProperty("usage", "usage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkQuota?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("limit")
    longAdapter.toJson(writer, value_.limit)
    writer.name("usage")
    longAdapter.toJson(writer, value_.usage)
    writer.endObject()
  }
}
