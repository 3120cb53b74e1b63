/*
 * Reads and writes GroupMemberEntry as a JSON object whose single entry key holds a GroupMember,
 * handing the nested object to the GroupMember adapter that Moshi supplies. Reading ignores
 * unknown keys and fails when entry is null or absent; writing rejects a null value.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [GroupMemberEntry]
 */
class GroupMemberEntryJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMemberEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entry")
    private val groupMemberAdapter: JsonAdapter<GroupMember> =
        moshi.adapter(GroupMember::class.java, emptySet(), "entry")

    /**
     * 38 is 21 prefix characters plus the 16-letter class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GroupMemberEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupMemberEntry {
        reader.beginObject()
        var entry: GroupMember? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entry = groupMemberAdapter.fromJson(reader)
                    // A JSON null under entry fails here, while a missing key fails at
                    // construction below.
                    if (entry == null) {
                        throw Util.unexpectedNull("entry", "entry", reader)
                    }
                }
            }
        }
        reader.endObject()
        return GroupMemberEntry(
            entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupMemberEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        groupMemberAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
