/*
 * Converts between a JSON object and SiteMembershipRequestWithPersonPagingList using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed option table and hands
 * the value to a delegate adapter created once in the constructor. It builds the model only after
 * the object closes. toJson writes the two fields back in a fixed order through the same
 * delegates.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SiteMembershipRequestWithPersonPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SiteMembershipRequestWithPersonPagingList>() {
    /**
     * Index order matters: selectName returns 0 for "pagination" and 1 for "entries", and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pagination",
        "entries")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val listOfSiteMembershipRequestWithPersonEntryAdapter:
            JsonAdapter<List<SiteMembershipRequestWithPersonEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SiteMembershipRequestWithPersonEntry::class.java),
            emptySet(), "entries")

    public override fun toString(): String {
        // Capacity 63 is the exact output length: a 21-character prefix, the 41-character class
        // name and one closing parenthesis.
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("SiteMembershipRequestWithPersonPagingList").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): SiteMembershipRequestWithPersonPagingList {
        var pagination: Pagination? = null
        var entries: List<SiteMembershipRequestWithPersonEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, while an explicit JSON
            // null for either key throws instead of being kept.
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                        "pagination", reader)
                1 -> entries = listOfSiteMembershipRequestWithPersonEntryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entries", "entries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is only detected here, after endObject, and it fails with a
        // missing-property error naming that field.
        return SiteMembershipRequestWithPersonPagingList(
                pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SiteMembershipRequestWithPersonPagingList?)
            {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        listOfSiteMembershipRequestWithPersonEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
