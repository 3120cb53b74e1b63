/*
 * Converts ResultBuckets to and from JSON with Moshi. Reading collects label and the buckets list
 * in any order and skips unknown names. Each list element is handled by the adapter Moshi supplies
 * for ResultBucketsBuckets.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultBucketsJsonAdapter(moshi: Moshi) : JsonAdapter<ResultBuckets>() {
  /**
   * Index 0 is label and index 1 is buckets in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "buckets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * The List type is built at runtime because erasure would otherwise lose the element type.
   */
  private val nullableListOfResultBucketsBucketsAdapter: JsonAdapter<List<ResultBucketsBuckets>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultBucketsBuckets::class.java),
      emptySet(), "buckets")

  override fun toString(): String = "GeneratedJsonAdapter(ResultBuckets)"

  override fun fromJson(reader: JsonReader): ResultBuckets {
    var label: String? = null
    var buckets: List<ResultBucketsBuckets>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        // An empty JSON array gives an empty list, while a missing buckets name leaves it null.
        1 -> buckets = nullableListOfResultBucketsBucketsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultBuckets(
        label = label,
        buckets = buckets
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultBuckets?) {
    if (value_ == null) {
      // Callers that need null output must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("buckets")
    nullableListOfResultBucketsBucketsAdapter.toJson(writer, value_.buckets)
    writer.endObject()
  }
}
