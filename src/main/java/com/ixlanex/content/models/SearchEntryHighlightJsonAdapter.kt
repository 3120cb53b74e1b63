/*
 * Converts SearchEntryHighlight to and from JSON, using a String adapter for "field" and a
 * List<String> adapter built from a parameterized type for "snippets". fromJson records in a
 * bitmask which keys appeared and uses it to choose between the direct constructor and the
 * reflective default-argument constructor. toJson always writes both names in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchEntryHighlightJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEntryHighlight>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field", "snippets")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * Types.newParameterizedType keeps the String element type, so Moshi resolves an adapter for
     * List<String> rather than a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "snippets")

    @Volatile
    private var constructorRef: Constructor<SearchEntryHighlight>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchEntryHighlight").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchEntryHighlight {
        var field: String? = null
        var snippets: List<String>? = null

        reader.beginObject()
        // Bit 0 stands for "field" and bit 1 for "snippets"; a bit still set after the loop means
        // that key never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    snippets = nullableListOfStringAdapter.fromJson(reader)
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
        // For input {"field":"title"} only bit 0 clears, leaving -3, so the reflective path runs
        // and snippets gets its default null. An explicit JSON null still clears its bit.
        if (mask0 == -4) {
            return SearchEntryHighlight(
                field = field,
                snippets = snippets
            )
        } else {
            // The constructor is looked up once and kept in the volatile field; the List parameter
            // is the raw class, matching the erased declared signature.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: SearchEntryHighlight::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                field,
                snippets,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchEntryHighlight?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("snippets")
        nullableListOfStringAdapter.toJson(writer, value_.snippets)
        writer.endObject()
    }
}
