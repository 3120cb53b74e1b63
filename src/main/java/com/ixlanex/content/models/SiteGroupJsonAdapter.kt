/*
 * Converts a SiteGroup to and from a JSON object with the keys id, group and role, handing each
 * value to a Moshi adapter that is obtained once in the constructor. Reading collects the three
 * values in any key order and builds the SiteGroup only after the object closes, so a missing key
 * is reported there rather than partway through the object.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SiteGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteGroup>() {
  /**
   * The order of keys here fixes the indexes that selectName returns: 0 for id, 1 for group and 2
   * for role.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group", "role")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val groupMemberAdapter: JsonAdapter<GroupMember> = moshi.adapter(GroupMember::class.java,
      emptySet(), "group")

  private val roleEnumAdapter: JsonAdapter<SiteGroup.RoleEnum> =
      moshi.adapter(SiteGroup.RoleEnum::class.java, emptySet(), "role")

  /**
   * The capacity of 31 is the exact length: 21 for the prefix, 9 for SiteGroup and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SiteGroup").append(')') }

  public override fun fromJson(reader: JsonReader): SiteGroup {
    var id: String? = null
    var group: GroupMember? = null
    var role: SiteGroup.RoleEnum? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key lets the last value win.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> group = groupMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
            "group", reader)
        2 -> role = roleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missing-property error
    // here.
    return SiteGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        group = group ?: throw Util.missingProperty("group", "group", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SiteGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("group")
    groupMemberAdapter.toJson(writer, value_.group)
    writer.name("role")
    roleEnumAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
