/*
 * Converts RequestHighlight to and from a JSON object with Moshi. fromJson matches each key
 * against options by its index and reads the value with one of four nested adapters. It then
 * clears that key's bit in a mask. When every key appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, which it finds by reflection once and caches
 * in constructorRef. It passes the mask so that absent keys take their declared defaults. toJson
 * writes all eight keys in the same order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestHighlightJsonAdapter(moshi: Moshi) : JsonAdapter<RequestHighlight>() {

    /**
     * The position of each name is its selectName index and its mask bit: index i clears bit 1 shl
     * i, so "fields" at index 7 clears 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prefix", "postfix", "snippetCount", "fragmentSize", "maxAnalyzedChars", "mergeContiguous",
        "usePhraseHighlighter", "fields"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "prefix"
    )

    /**
     * One Int? adapter serves snippetCount, fragmentSize and maxAnalyzedChars, and the Boolean?
     * adapter below serves both flags.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "snippetCount"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "mergeContiguous"
    )

    private val nullableListOfRequestHighlightFieldsAdapter: JsonAdapter<List<RequestHighlightFields>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestHighlightFields::class.java
            ),
            emptySet(), "fields"
        )

    @Volatile
    private var constructorRef: Constructor<RequestHighlight>? =
        null

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 characters of prefix, 16 for the class name and 1
        // for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("RequestHighlight")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestHighlight {
        // Starts with all 32 bits set, and a bit left set marks a parameter that takes its
        // default. An explicit JSON null still clears the bit, and a repeated key overwrites the
        // earlier value.
        var mask = -1
        reader.beginObject()
        var prefix: String? = null
        var postfix: String? = null
        var snippetCount: Int? = null
        var fragmentSize: Int? = null
        var maxAnalyzedChars: Int? = null
        var mergeContiguous: Boolean? = null
        var usePhraseHighlighter: Boolean? = null
        var fields: List<RequestHighlightFields>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }

                1 -> {
                    postfix = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }

                2 -> {
                    snippetCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x04.inv())
                }

                3 -> {
                    fragmentSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x08.inv())
                }

                4 -> {
                    maxAnalyzedChars = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }

                5 -> {
                    mergeContiguous = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }

                6 -> {
                    usePhraseHighlighter = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }

                7 -> {
                    fields = nullableListOfRequestHighlightFieldsAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }

                -1 -> {
                    // Unknown names give -1, and the name and its whole value, nested or not, are
                    // skipped so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 through 7 were all cleared. JSON with only prefix and fields
        // leaves 0xffffff7e, which sends bits 1 to 6 to the defaults constructor.
        return if (mask == 0xffffff00.toInt()) {
            RequestHighlight(
                prefix = prefix,
                postfix = postfix,
                snippetCount = snippetCount,
                fragmentSize = fragmentSize,
                maxAnalyzedChars = maxAnalyzedChars,
                mergeContiguous = mergeContiguous,
                usePhraseHighlighter = usePhraseHighlighter,
                fields = fields
            )
        } else {
            // Repeats the eight property types, with List raw because of erasure, then the Int
            // mask and the marker type that identify the synthetic defaults constructor.
            val localConstructor = constructorRef ?: RequestHighlight::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The final null fills the marker parameter, and the mask tells the constructor which
            // of the preceding arguments to replace with defaults.
            localConstructor.newInstance(
                prefix,
                postfix,
                snippetCount,
                fragmentSize,
                maxAnalyzedChars,
                mergeContiguous,
                usePhraseHighlighter,
                fields,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RequestHighlight?
    ) {
        // A null top-level value throws here, and an adapter wrapped with nullSafe handles null
        // before reaching this point.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("prefix")
        // Null properties go to the nested adapters as JSON null, and whether the name and null
        // appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, value.postfix)
        writer.name("snippetCount")
        nullableIntAdapter.toJson(writer, value.snippetCount)
        writer.name("fragmentSize")
        nullableIntAdapter.toJson(writer, value.fragmentSize)
        writer.name("maxAnalyzedChars")
        nullableIntAdapter.toJson(writer, value.maxAnalyzedChars)
        writer.name("mergeContiguous")
        nullableBooleanAdapter.toJson(writer, value.mergeContiguous)
        writer.name("usePhraseHighlighter")
        nullableBooleanAdapter.toJson(writer, value.usePhraseHighlighter)
        writer.name("fields")
        nullableListOfRequestHighlightFieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
