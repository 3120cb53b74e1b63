/*
 * Converts ContentInfo to and from a JSON object with five named fields. fromJson matches each
 * name against options, reads the value with one of three delegate adapters, and records in a bit
 * mask which optional fields appeared. If every optional field appeared, it calls the primary
 * constructor. Otherwise it calls, through reflection, the Kotlin defaults constructor, which it
 * caches in constructorRef. toJson writes the same five names in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentInfo>() {
    /**
     * selectName returns the position in this list, so 0 is mimeType and 4 is mimeTypeGroup,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mimeType",
            "mimeTypeName", "sizeInBytes", "encoding", "mimeTypeGroup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mimeType")

    /**
     * Shared by mimeTypeName, encoding and mimeTypeGroup; a JSON null read through it is kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mimeTypeName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "sizeInBytes")

    /**
     * Looked up on first need and then reused; Volatile makes the stored reference visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<ContentInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentInfo").append(')') }

    override fun fromJson(reader: JsonReader): ContentInfo {
        var mimeType: String? = null
        var mimeTypeName: String? = null
        var sizeInBytes: Long? = null
        var encoding: String? = null
        var mimeTypeGroup: String? = null
        // All bits start set, and reading an optional field clears its bit (1 to 4), so a bit
        // still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent mimeType throws
                    // missingProperty after the loop; a repeated name overwrites the earlier
                    // value.
                    mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
                }
                1 -> {
                    mimeTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    sizeInBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    encoding = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    mimeTypeGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared (-1 - 2 - 4 - 8 - 16), so all four optional fields
        // were present.
        if (mask0 == -31) {
            return ContentInfo(
                mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                mimeTypeName = mimeTypeName,
                sizeInBytes = sizeInBytes,
                encoding = encoding,
                mimeTypeGroup = mimeTypeGroup
            )
        } else {
            val localConstructor: Constructor<ContentInfo> = this.constructorRef ?:
                    ContentInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Values whose mask bit is still set are replaced by defaults; a field read as JSON
            // null counts as present and stays null.
            return localConstructor.newInstance(
                mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                mimeTypeName,
                sizeInBytes,
                encoding,
                mimeTypeGroup,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("mimeTypeName")
        nullableStringAdapter.toJson(writer, value_.mimeTypeName)
        writer.name("sizeInBytes")
        nullableLongAdapter.toJson(writer, value_.sizeInBytes)
        writer.name("encoding")
        nullableStringAdapter.toJson(writer, value_.encoding)
        writer.name("mimeTypeGroup")
        nullableStringAdapter.toJson(writer, value_.mimeTypeGroup)
        writer.endObject()
    }
}
