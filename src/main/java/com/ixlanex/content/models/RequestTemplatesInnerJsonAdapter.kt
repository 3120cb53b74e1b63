/*
 * Reads and writes RequestTemplatesInner as a JSON object with the keys "name" and "template",
 * both handled by one shared nullable String adapter. fromJson clears one mask bit for each key it
 * sees and calls the plain constructor only when both keys appeared. Otherwise it uses the
 * reflective defaults constructor, which is cached in constructorRef after the first lookup.
 * Unknown keys are skipped, and toJson always writes both keys in the same order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequestTemplatesInnerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestTemplatesInner>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "template"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Capacity 43 is 21 characters of "GeneratedJsonAdapter(", plus 21 of the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RequestTemplatesInner").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<RequestTemplatesInner>? = null

    override fun fromJson(reader: JsonReader): RequestTemplatesInner {
        var mask0 = -1
        var name: String? = null
        var template: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, and name then holds null, the
                    // same value its default would give.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    template = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. If only "name" is present mask0 is -2, so bit 1
        // stays set and template takes its default of null.
        return if (mask0 == -4) {
            RequestTemplatesInner(name, template)
        } else {
            val localConstructor = this.constructorRef
                ?: RequestTemplatesInner::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // A set bit in mask0 makes that property take its default, which is null for both
            // properties, so an absent key ends up as null just as an explicit null does.
            localConstructor.newInstance(name, template, mask0, null)
        }
    }

    /**
     * A null value throws at once. Otherwise both keys are written even when their values are
     * null, and the writer's null handling decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: RequestTemplatesInner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.endObject()
    }
}
