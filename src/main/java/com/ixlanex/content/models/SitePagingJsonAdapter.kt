/*
 * Reads and writes SitePaging as a JSON object holding one required "list" key. The nested value
 * is passed to the SitePagingList adapter, which is fetched from Moshi when this adapter is
 * constructed.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SitePagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SitePaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "list")

    private val sitePagingListAdapter: JsonAdapter<SitePagingList> =
        moshi.adapter(SitePagingList::class.java, emptySet(), "list")

    public override fun toString(): String {
        // Capacity 32 fits the output exactly: a 21-character prefix, the 10-character name and
        // the closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("SitePaging").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): SitePaging {
        var list: SitePagingList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "list" maps to index 0, and any other key is skipped along with its value, so
            // extra fields are ignored, but a null "list" throws.
            when (reader.selectName(options)) {
                0 -> list = sitePagingListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SitePaging(
                list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SitePaging?) {
        // Null values are rejected here, so callers that need to write them must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        sitePagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
