/*
 * Reads and writes RequestPagination objects as JSON with two optional integer keys. fromJson
 * records in a bit mask which keys appeared. When both appeared it uses the primary constructor;
 * otherwise it uses a cached reflective defaults constructor, so absent keys keep their defaults.
 * toJson always writes both keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPagination>()  {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "maxItems",
            "skipCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "maxItems")

    @Volatile
    private var constructorRef: Constructor<RequestPagination>? = null


    override fun fromJson(reader: JsonReader): RequestPagination {
        var maxItems: kotlin.Int? = null
        var skipCount: kotlin.Int? = null
        // All bits start set, and clearing bit n records that key n was seen, even when its value
        // was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxItems = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    skipCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so it matches only when both keys appeared. With
        // only maxItems, mask0 is 0xfffffffe, so the else branch runs and skipCount gets its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            RequestPagination(
                    maxItems = maxItems,
                    skipCount = skipCount
            )
        } else {
            // The defaults constructor takes both values, then the int mask, then a marker; a race
            // between threads only repeats the lookup.
            val localConstructor: Constructor<RequestPagination> = this.constructorRef ?: RequestPagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    maxItems,
                    skipCount,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestPagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxItems")
        nullableIntAdapter.toJson(writer, value_.maxItems)
        writer.name("skipCount")
        nullableIntAdapter.toJson(writer, value_.skipCount)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the 21 + 17 + 1 characters appended.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RequestPagination").append(')')
        }
}
