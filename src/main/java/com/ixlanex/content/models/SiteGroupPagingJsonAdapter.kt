/*
 * Reads and writes SiteGroupPaging as a one-key JSON object, passing the inner value to the
 * SiteGroupPagingList adapter fetched from Moshi at construction. Unknown keys are skipped, and
 * the result is built only after endObject, where an absent list throws.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SiteGroupPagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteGroupPaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val siteGroupPagingListAdapter: JsonAdapter<SiteGroupPagingList> =
      moshi.adapter(SiteGroupPagingList::class.java, emptySet(), "list")

  /**
   * The capacity of 37 matches the string: 21 prefix characters, 15 for the name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SiteGroupPaging").append(')') }

  public override fun fromJson(reader: JsonReader): SiteGroupPaging {
    var list: SiteGroupPagingList? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = siteGroupPagingListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteGroupPaging(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  /**
   * A null value throws, so callers writing nullable values wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: SiteGroupPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    siteGroupPagingListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
