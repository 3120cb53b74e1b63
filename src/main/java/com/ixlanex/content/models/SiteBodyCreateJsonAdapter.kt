/*
 * Converts SiteBodyCreate to and from JSON, reading keys in any order, skipping unknown ones and
 * rejecting an absent or null title or visibility. Because id and description have defaults,
 * fromJson records in a bitmask which of them appeared. When both appeared it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, looked up once and cached. Writing emits all four keys in declaration order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteBodyCreateJsonAdapter(moshi: Moshi) : JsonAdapter<SiteBodyCreate>() {

    /**
     * Filled lazily on the first read that lacks id or description; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SiteBodyCreate>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("title", "visibility", "id", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val visibilityEnumAdapter: JsonAdapter<SiteBodyCreate.VisibilityEnum> = moshi.adapter(SiteBodyCreate.VisibilityEnum::class.java, emptySet(), "visibility")
    /**
     * Also used for description, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SiteBodyCreate").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SiteBodyCreate {
        // Every bit starts set, meaning "use the default". Bit 2 stands for id and bit 3 for
        // description, matching their parameter positions.
        var mask0 = -1
        var title: String? = null
        var visibility: SiteBodyCreate.VisibilityEnum? = null
        var id: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    visibility = visibilityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed as
                    // given instead of being defaulted.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both optional keys present gives -1 with bits 2 and 3 cleared, which is 0xfffffff3, so
        // no defaults are needed. For example, if only id is present the mask is 0xfffffffb, which
        // takes the reflective path with description defaulted.
        if (mask0 == 0xfffffff3.toInt()) {
            return SiteBodyCreate(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                id = id,
                description = description
            )
        } else {
            // The parameter list is the four properties, then the int mask and the
            // DefaultConstructorMarker that Kotlin's synthetic constructor takes; set mask bits
            // make it substitute defaults.
            val localConstructor = this.constructorRef ?: SiteBodyCreate::class.java.getDeclaredConstructor(kotlin.String::class.java, com.ixlanex.content.models.SiteBodyCreate.VisibilityEnum::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                id,
                description,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SiteBodyCreate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("visibility")
        visibilityEnumAdapter.toJson(writer, value_.visibility)
        // Written even when null. Whether a null pair appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
