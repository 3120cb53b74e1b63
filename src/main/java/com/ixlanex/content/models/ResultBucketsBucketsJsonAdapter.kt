/*
 * Converts ResultBucketsBuckets to and from JSON objects with Moshi, using the names label,
 * filterQuery, count and display. The constructor fetches one delegate adapter per value type from
 * the given Moshi instance. fromJson reads the fields in any order into locals and builds the
 * object only after the closing brace. toJson writes all four names in a fixed order, and any
 * field absent from the input stays null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultBucketsBucketsJsonAdapter(moshi: Moshi) : JsonAdapter<ResultBucketsBuckets>() {
  /**
   * selectName returns indices in this order (0 label, 1 filterQuery, 2 count, 3 display), and the
   * when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "filterQuery", "count",
      "display")

  /**
   * label and filterQuery share this single String adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null can become a null count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "display")

  override fun toString(): String = "GeneratedJsonAdapter(ResultBucketsBuckets)"

  override fun fromJson(reader: JsonReader): ResultBucketsBuckets {
    var label: String? = null
    var filterQuery: String? = null
    var count: Int? = null
    var display: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not listed in options.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> filterQuery = nullableStringAdapter.fromJson(reader)
        2 -> count = nullableIntAdapter.fromJson(reader)
        3 -> display = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the reader would treat the
          // unknown value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultBucketsBuckets(
        label = label,
        filterQuery = filterQuery,
        count = count,
        display = display
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultBucketsBuckets?) {
    if (value_ == null) {
      // Null values can only be written through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("filterQuery")
    nullableStringAdapter.toJson(writer, value_.filterQuery)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("display")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.display)
    // Whether null fields are actually written depends on the writer's serializeNulls setting.
    writer.endObject()
  }
}
