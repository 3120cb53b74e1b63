/*
 * Reads and writes SiteMembershipRequestWithPersonPaging JSON, whose only field, list, is handled
 * by a SiteMembershipRequestWithPersonPagingList adapter taken from Moshi when this adapter is
 * built. fromJson walks the object's keys, keeps the value of list and skips all other keys, then
 * builds the model; toJson writes the single list property back. No state changes after
 * construction.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteMembershipRequestWithPersonPagingJsonAdapter(moshi: Moshi) :
    JsonAdapter<SiteMembershipRequestWithPersonPaging>() {
    /**
     * Index 0 is the only branch fromJson handles besides unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val siteMembershipRequestWithPersonPagingListAdapter: JsonAdapter<SiteMembershipRequestWithPersonPagingList> =
        moshi.adapter<SiteMembershipRequestWithPersonPagingList>(
            SiteMembershipRequestWithPersonPagingList::class.java, emptySet(),
            "list"
        )

    override fun toString(): String {
        return StringBuilder(59).append("GeneratedJsonAdapter(")
            .append("SiteMembershipRequestWithPersonPaging").append(")").toString()
    }

    override fun fromJson(reader: JsonReader): SiteMembershipRequestWithPersonPaging {
        var list: SiteMembershipRequestWithPersonPagingList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for list throws at once; a repeated list key keeps the last value.
                0 -> list = siteMembershipRequestWithPersonPagingListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }
        reader.endObject()
        // An object with no list key reaches this point with null and throws missingProperty, so
        // an empty object {} is rejected.
        return SiteMembershipRequestWithPersonPaging(list ?: throw Util.missingProperty("list", "list", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SiteMembershipRequestWithPersonPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        siteMembershipRequestWithPersonPagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
