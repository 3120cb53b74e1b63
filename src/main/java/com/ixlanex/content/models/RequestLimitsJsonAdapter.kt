/*
 * Reads and writes RequestLimits as a JSON object with two optional Int keys, sharing one Int?
 * adapter for both. fromJson clears a mask bit for each key it sees. With both keys present it
 * calls the constructor directly. Otherwise it reflects once for the defaults constructor, caches
 * it in constructorRef, and lets the mask choose which parameters fall back to null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestLimitsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLimits>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "permissionEvaluationTime", "permissionEvaluationCount"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "permissionEvaluationTime"
    )

    @Volatile
    private var constructorRef: Constructor<RequestLimits>? = null

    override fun toString(): String {
        // 35 equals 21 characters of prefix, 13 for the class name and 1 for the closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("RequestLimits")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestLimits {
        var mask = -1
        reader.beginObject()
        var permissionEvaluationTime: Int? = null
        var permissionEvaluationCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    permissionEvaluationTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }

                1 -> {
                    permissionEvaluationCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }

                -1 -> {
                    // Keys other than the two in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were cleared. With only permissionEvaluationCount present
        // the mask is 0xfffffffe, so permissionEvaluationTime takes its default of null.
        return if (mask == 0xfffffffc.toInt()) {
            RequestLimits(
                permissionEvaluationTime = permissionEvaluationTime,
                permissionEvaluationCount = permissionEvaluationCount
            )
        } else {
            val localConstructor = constructorRef ?: RequestLimits::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                permissionEvaluationTime,
                permissionEvaluationCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestLimits?) {
        // Throws on a null top-level value, while null properties are written through
        // nullableIntAdapter.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("permissionEvaluationTime")
        nullableIntAdapter.toJson(writer, value.permissionEvaluationTime)
        writer.name("permissionEvaluationCount")
        nullableIntAdapter.toJson(writer, value.permissionEvaluationCount)
        writer.endObject()
    }
}
