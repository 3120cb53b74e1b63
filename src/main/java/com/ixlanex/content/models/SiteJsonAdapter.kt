/*
 * Converts Site objects to and from JSON objects through Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson gathers fields into locals and records
 * in a bit mask which optional fields appeared, then uses either the plain constructor or a
 * reflective defaults constructor. toJson writes all seven fields in a fixed order. The only
 * mutable state is the cached reflective constructor.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteJsonAdapter(moshi: Moshi) : JsonAdapter<Site>() {

    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches in fromJson; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "guid", "title",
            "visibility", "description", "preset", "role")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val visibilityEnumAdapter: JsonAdapter<Site.VisibilityEnum> =
            moshi.adapter(Site.VisibilityEnum::class.java, emptySet(), "visibility")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableRoleEnumAdapter: JsonAdapter<Site.RoleEnum?> =
            moshi.adapter(Site.RoleEnum::class.java, emptySet(), "role")

    /**
     * Filled on first use of the defaults path and reused afterwards; if two threads race, each
     * looks it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Site>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Site").append(')') }

    override fun fromJson(reader: JsonReader): Site {
        reader.beginObject()
        var id: String? = null
        var guid: String? = null
        var title: String? = null
        var visibility: Site.VisibilityEnum? = null
        var description: String? = null
        var preset: String? = null
        var role: Site.RoleEnum? = null
        // Starts with all bits set; bits 0x10, 0x20 and 0x40 are cleared when description, preset
        // or role appear, even when their value is an explicit null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next hasNext/selectName would land
                    // inside the skipped value.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field fails here with unexpectedNull,
                    // whereas an absent field fails later with missingProperty; a repeated key
                    // keeps its last value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
                        reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                3 -> {
                    visibility = visibilityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
                        "visibility", reader)
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    preset = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    role = nullableRoleEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all three optional keys were read: -1 with 0x10, 0x20 and 0x40
        // cleared equals 0x70.inv(), so no defaults are needed and the ordinary constructor runs.
        if (mask0 == 0x00000070.inv()) {
            // All parameters with defaults are non-null, actual values will be used.
            return Site(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                description = description,
                preset = preset,
                role = role
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Site> =
                this.constructorRef ?:
                    Site::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Site.VisibilityEnum::class.java, String::class.java,
                    String::class.java, Site.RoleEnum::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed on with its still-set bits marking which optional parameters take
            // their declared defaults; for example, JSON whose only optional key is description
            // leaves 0x20 and 0x40 set, so preset and role are defaulted. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                guid ?: throw Util.missingProperty("guid", "guid", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                description,
                preset,
                role,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Site?) {
        // Nullable Site values must go through nullSafe(), which deals with null before this
        // adapter is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written on each call, in the same order as the options list; the nullable
        // fields hand their null values to their adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("visibility")
        visibilityEnumAdapter.toJson(writer, value_.visibility)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("preset")
        nullableStringAdapter.toJson(writer, value_.preset)
        writer.name("role")
        nullableRoleEnumAdapter.toJson(writer, value_.role)
        writer.endObject()
    }
}
