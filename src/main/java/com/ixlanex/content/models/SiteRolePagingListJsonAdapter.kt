/*
 * Converts SiteRolePagingList to and from a JSON object with pagination and entries keys. Each
 * key's value goes to its own Moshi adapter. Pagination uses its own adapter, and entries uses a
 * List<SiteRoleEntry> adapter whose elements pass through SiteRoleEntry's adapter. Both fields are
 * mandatory and non-null on read, and extra keys are skipped.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SiteRolePagingListJsonAdapter(moshi: Moshi) : JsonAdapter<SiteRolePagingList>() {

  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter<Pagination>(Pagination::class.java, emptySet(), "pagination")

  /**
   * Types.newParameterizedType builds the List<SiteRoleEntry> type, because a class literal alone
   * would lose the element type that Moshi needs to pick the entry adapter.
   */
  private val listOfSiteRoleEntryAdapter: JsonAdapter<List<SiteRoleEntry>> =
      moshi.adapter<List<SiteRoleEntry>>(Types.newParameterizedType(List::class.java,
      SiteRoleEntry::class.java), emptySet(), "entries")

  /**
   * 40 is the sum of 21 characters for the prefix, 18 for the name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SiteRolePagingList").append(')')
  }

  override fun fromJson(reader: JsonReader): SiteRolePagingList {
    var pagination: Pagination? = null
    var entries: List<SiteRoleEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
        }
        1 -> {
          // An empty array is accepted and yields an empty list. Only a JSON null or an absent key
          // fails.
          entries = listOfSiteRoleEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
              "entries", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteRolePagingList(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteRolePagingList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("entries")
    listOfSiteRoleEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
