/*
 * Converts PreferencePagingList to and from a JSON object with the keys pagination and entries,
 * passing each value to an adapter taken from the Moshi instance at construction. Reading gathers
 * both fields into nullable locals in any key order and skips unknown keys. It builds the object
 * only after the closing brace, so a field that is absent or explicitly null makes the read fail.
 * Writing emits both keys in a fixed order and rejects a null root value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes instances of PreferencePagingList as JSON.
 */
public class PreferencePagingListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreferencePagingList>() {
  /**
   * A name's position here is the index selectName returns, so 0 means pagination and 1 means
   * entries. Reordering these names requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination",
      "entries")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val listOfPreferenceEntryAdapter: JsonAdapter<List<PreferenceEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreferenceEntry::class.java), emptySet(), "entries")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PreferencePagingList")
      append(')') }

  public override fun fromJson(reader: JsonReader): PreferencePagingList {
    var pagination: Pagination? = null
    var entries: List<PreferenceEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pagination = paginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        1 -> entries = listOfPreferenceEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and a key that never appeared reaches this check and
    // throws.
    return PreferencePagingList(
        pagination = pagination ?: throw Util.missingProperty("pagination",
            "pagination", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreferencePagingList?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("entries")
    listOfPreferenceEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
