/*
 * Reads and writes RevertBody JSON, tracking which of its two optional keys appeared so that
 * absent ones fall back to the class defaults. Parsing builds a bitmask during the read loop. It
 * then calls the plain constructor when both keys were seen, or otherwise the Kotlin synthetic
 * default-argument constructor, which is looked up once by reflection and cached. Writing always
 * emits both names.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevertBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RevertBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("majorVersion", "comment")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "majorVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    @Volatile
    private var constructorRef: Constructor<RevertBody>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RevertBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RevertBody {
        var majorVersion: Boolean? = null
        var comment: String? = null

        reader.beginObject()
        // All bits start set, and each key found clears its bit, so a bit still set later tells
        // the constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    majorVersion = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both bits cleared gives ...11111100, which is -4. With only "comment" present the mask
        // is -3, bit 0 stays set, and majorVersion takes its default.
        if (mask0 == -4) {
            return RevertBody(
                majorVersion = majorVersion,
                comment = comment
            )
        } else {
            // The volatile cache means concurrent calls at worst repeat the reflective lookup. The
            // trailing Int and marker parameters match the compiler-generated default-argument
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: RevertBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            return localConstructor.newInstance(
                majorVersion,
                comment,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RevertBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("majorVersion")
        nullableBooleanAdapter.toJson(writer, value_.majorVersion)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)

        writer.endObject()
    }
}
