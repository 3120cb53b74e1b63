/*
 * Converts GroupMember to and from a JSON object with id, displayName and memberType, using one
 * string adapter for both text fields and a Moshi-supplied enum adapter for memberType. Reading
 * fills nullable locals, skips unknown keys and constructs the GroupMember only after endObject,
 * once all three values are known. Writing emits the three keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [GroupMember]
 */
class GroupMemberJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMember>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "memberType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val memberTypeEnumAdapter: JsonAdapter<GroupMember.MemberTypeEnum> =
        moshi.adapter(GroupMember.MemberTypeEnum::class.java, emptySet(), "memberType")

    /**
     * 33 is 21 prefix characters plus 11 for GroupMember plus the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GroupMember").append(')')
       }

    override fun fromJson(reader: JsonReader): GroupMember {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var memberType: GroupMember.MemberTypeEnum? = null
        // A key repeated in the input overwrites the earlier value, since each branch just
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                2 -> {
                    memberType = memberTypeEnumAdapter.fromJson(reader)
                    if (memberType == null) {
                        throw Util.unexpectedNull("memberType", "memberType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All three fields are required, and an absent key throws missingProperty for the first
        // one missing, checked in id, displayName, memberType order.
        return GroupMember(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            memberType = memberType ?: throw Util.missingProperty("memberType", "memberType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("memberType")
        memberTypeEnumAdapter.toJson(writer, value_.memberType)
        writer.endObject()
    }
}
