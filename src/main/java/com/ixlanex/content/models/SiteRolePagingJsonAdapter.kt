/*
 * Maps SiteRolePaging to and from a JSON object whose only recognised key is "list", passing the
 * body to the SiteRolePagingList adapter from Moshi. Unknown keys are skipped, and a null or
 * missing list throws instead of producing an object.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteRolePagingJsonAdapter(moshi: Moshi) : JsonAdapter<SiteRolePaging>() {

  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val siteRolePagingListAdapter: JsonAdapter<SiteRolePagingList> =
      moshi.adapter<SiteRolePagingList>(SiteRolePagingList::class.java, emptySet(), "list")

  /**
   * 36 is the sum of 21 characters for "GeneratedJsonAdapter(", 14 for "SiteRolePaging" and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SiteRolePaging").append(')')
  }

  override fun fromJson(reader: JsonReader): SiteRolePaging {
    var list: SiteRolePagingList? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = siteRolePagingListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
        }
        -1 -> {
          // selectName leaves unmatched names unread, which is why skipName must run before
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteRolePaging(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  /**
   * Expects a non-null value, and wrapping the adapter with nullSafe() lets null be written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SiteRolePaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    siteRolePagingListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
