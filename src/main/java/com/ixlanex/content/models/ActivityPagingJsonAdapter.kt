/*
 * Converts ActivityPaging to and from a JSON object whose only known key is "list", and hands that
 * value to the ActivityPagingList adapter obtained from Moshi. Other keys are skipped. A null or
 * missing list throws, so every decoded ActivityPaging holds a list.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityPaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val activityPagingListAdapter: JsonAdapter<ActivityPagingList> =
            moshi.adapter(ActivityPagingList::class.java, emptySet(), "list")

    /**
     * The capacity of 36 matches "GeneratedJsonAdapter(ActivityPaging)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ActivityPaging").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityPaging {
        reader.beginObject()
        var list: ActivityPagingList? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for list fails here with unexpectedNull, while an absent key reaches
                // missingProperty below.
                0 -> list = activityPagingListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                        reader)
            }
        }
        reader.endObject()
        return ActivityPaging(
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        activityPagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
