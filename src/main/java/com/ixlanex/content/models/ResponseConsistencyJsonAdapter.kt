/*
 * Maps ResponseConsistency to and from a JSON object with a single "lastTxId" key, read through a
 * boxed Int adapter so that a JSON null decodes to null. A one-bit mask records whether the key
 * appeared. A value of -2 means it did, and the plain constructor is used. A value of -1 leads to
 * the reflective defaults constructor, which is cached in constructorRef. All other keys are
 * skipped.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseConsistencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseConsistency>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastTxId"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "lastTxId"
    )

    /**
     * Capacity 41 is 21 characters of "GeneratedJsonAdapter(", plus 19 of the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseConsistency").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ResponseConsistency>? = null

    override fun fromJson(reader: JsonReader): ResponseConsistency {
        var mask0 = -1
        var lastTxId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lastTxId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // If the object is empty or holds only other keys, mask0 stays -1, and the defaults
        // constructor gives lastTxId its default of null.
        return if (mask0 == -2) {
            ResponseConsistency(lastTxId)
        } else {
            val localConstructor = this.constructorRef
                ?: ResponseConsistency::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(lastTxId, mask0, null)
        }
    }

    /**
     * A null value throws. Otherwise the one key is always written, and a null value is left to
     * the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseConsistency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastTxId")
        nullableIntAdapter.toJson(writer, value_.lastTxId)
        writer.endObject()
    }
}
