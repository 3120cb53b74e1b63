/*
 * Reads and writes RequestPivot objects as JSON, with a string key and a list of nested pivots.
 * Nested entries go through a list adapter whose element type is RequestPivot, so the tree is read
 * and written level by level. A bit mask records which keys appeared. When both are present the
 * primary constructor is used; otherwise a cached reflective defaults constructor fills in the
 * absent ones.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestPivotJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPivot>()  {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "key",
            "pivots")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "key")

    private val nullableListOfRequestPivotAdapter: JsonAdapter<List<RequestPivot>?> = moshi.adapter<List<RequestPivot>?>(
            Types.newParameterizedType(List::class.java, RequestPivot::class.java), emptySet(), "pivots")

    @Volatile
    private var constructorRef: Constructor<RequestPivot>? = null


    override fun fromJson(reader: JsonReader): RequestPivot {
        var key: kotlin.String? = null
        var pivots: List<RequestPivot>? = null
        // Bit 0 tracks key and bit 1 tracks pivots, and a bit that is still set means its key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    pivots = nullableListOfRequestPivotAdapter.fromJson(reader)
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
        // Only 0xfffffffc, with both bits cleared, means every key was seen. An object with only
        // pivots leaves mask0 at 0xfffffffe, so key is defaulted through the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            RequestPivot(
                    key = key,
                    pivots = pivots
            )
        } else {
            // The parameter types must match the defaults constructor exactly: String, List, the
            // int mask and the marker.
            val localConstructor: Constructor<RequestPivot> = this.constructorRef ?: RequestPivot::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                    key,
                    pivots,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestPivot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("pivots")
        nullableListOfRequestPivotAdapter.toJson(writer, value_.pivots)
        writer.endObject()
    }

    /**
     * Capacity 34 is exactly the 21 + 12 + 1 characters appended.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RequestPivot").append(')')
        }
}
