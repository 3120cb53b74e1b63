/*
 * Reads and writes SiteRole as a JSON object with site, id, guid and role fields, all of them
 * required and non-null. fromJson collects each field into a nullable local while it walks the
 * object. It builds SiteRole only after endObject, so the order of fields in the input does not
 * matter. toJson writes the four fields in a fixed order through the same per-type adapters.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteRoleJsonAdapter(moshi: Moshi) : JsonAdapter<SiteRole>() {

  private val options: JsonReader.Options = JsonReader.Options.of("site", "id", "guid", "role")

  private val siteAdapter: JsonAdapter<Site> =
      moshi.adapter<Site>(Site::class.java, emptySet(), "site")

  /**
   * One String adapter serves both id and guid, and the "id" label only feeds Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val roleEnumAdapter: JsonAdapter<SiteRole.RoleEnum> =
      moshi.adapter<SiteRole.RoleEnum>(SiteRole.RoleEnum::class.java, emptySet(), "role")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("SiteRole").append(')')
  }

  override fun fromJson(reader: JsonReader): SiteRole {
    var site: Site? = null
    var id: String? = null
    var guid: String? = null
    var role: SiteRole.RoleEnum? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options: 0 is site, 1 is id, 2 is guid and 3 is role. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once. An absent key is caught after the loop by
          // missingProperty instead.
          site = siteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
              reader)
        }
        3 -> {
          role = roleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SiteRole(
        site = site ?: throw Util.missingProperty("site", "site", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader)
    )
  }

  /**
   * A null value throws rather than being written as null, so callers that need null output must
   * use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SiteRole?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("site")
    siteAdapter.toJson(writer, value_.site)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.name("role")
    roleEnumAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
