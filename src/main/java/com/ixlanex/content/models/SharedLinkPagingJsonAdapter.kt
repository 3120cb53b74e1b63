/*
 * Reads and writes SharedLinkPaging as a JSON object whose only recognised key, list, is required
 * and handed to the SharedLinkPagingList adapter; other keys are skipped.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SharedLinkPagingJsonAdapter(moshi: Moshi) : JsonAdapter<SharedLinkPaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val sharedLinkPagingListAdapter: JsonAdapter<SharedLinkPagingList> =
      moshi.adapter(SharedLinkPagingList::class.java, emptySet(), "list")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SharedLinkPaging").append(')')
    }

  override fun fromJson(reader: JsonReader): SharedLinkPaging {
    var list: SharedLinkPagingList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for list fails immediately through Util.unexpectedNull, and a
          // repeated list key keeps the last value.
          list = sharedLinkPagingListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("list", "list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no list key appeared, the local is still null after the object closes and
    // Util.missingProperty throws, so a SharedLinkPaging is never built without a list.
    return SharedLinkPaging(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharedLinkPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    sharedLinkPagingListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
