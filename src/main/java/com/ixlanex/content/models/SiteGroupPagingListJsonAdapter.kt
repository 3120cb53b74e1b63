/*
 * Maps SiteGroupPagingList to a JSON object with pagination and entries, reading the two in either
 * order and passing each to an adapter fetched once from Moshi. The entries adapter is built for
 * the parameterized List of SiteGroupEntry type, so Moshi handles the conversion of each element.
 * Both keys are required and must not be null, and errors for absent keys come only after the
 * whole object has been consumed.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SiteGroupPagingListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteGroupPagingList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * Types.newParameterizedType keeps the element type, which a raw List class would lose.
   */
  private val listOfSiteGroupEntryAdapter: JsonAdapter<List<SiteGroupEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SiteGroupEntry::class.java),
      emptySet(), "entries")

  /**
   * The capacity of 41 is 21 prefix characters, 19 for the class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SiteGroupPagingList").append(')') }

  public override fun fromJson(reader: JsonReader): SiteGroupPagingList {
    var pagination: Pagination? = null
    var entries: List<SiteGroupEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pagination = paginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        1 -> entries = listOfSiteGroupEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteGroupPagingList(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SiteGroupPagingList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this fixed order, pagination first, whatever order the input had.
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("entries")
    listOfSiteGroupEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
