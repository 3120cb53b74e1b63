/*
 * Converts a SiteMembershipRequestPagingList to and from a JSON object with the keys "pagination"
 * and "entries". Each value is handed to an adapter obtained from the supplied Moshi. fromJson
 * collects both values in nullable locals while it walks the object, and it builds the result only
 * after the object is closed. toJson always writes the two keys in a fixed order: pagination
 * first, then entries.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SiteMembershipRequestPagingListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteMembershipRequestPagingList>() {
  /**
   * The key order here fixes the indices in fromJson: selectName returns 0 for "pagination", 1 for
   * "entries" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination",
      "entries")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * The parameterized List type lets Moshi resolve a list adapter that reads each element as a
   * SiteMembershipRequestEntry.
   */
  private val listOfSiteMembershipRequestEntryAdapter:
      JsonAdapter<List<SiteMembershipRequestEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SiteMembershipRequestEntry::class.java), emptySet(), "entries")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SiteMembershipRequestPagingList").append(')') }

  override fun fromJson(reader: JsonReader): SiteMembershipRequestPagingList {
    var pagination: Pagination? = null
    var entries: List<SiteMembershipRequestEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws at once, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> pagination = paginationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pagination", "pagination", reader)
        1 -> entries = listOfSiteMembershipRequestEntryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entries", "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, so that a nested unknown value such as
          // {"extra": {"a": 1}} is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, as in {"entries": []}, is still null here, so the
    // missing-property error names "pagination".
    return SiteMembershipRequestPagingList(
        pagination = pagination ?: throw
            Util.missingProperty("pagination", "pagination", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteMembershipRequestPagingList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("entries")
    listOfSiteMembershipRequestEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
