/*
 * Converts Definition to and from a JSON object whose only handled name is properties, parsing the
 * list with a Moshi adapter for List<Property>. Any other name is skipped. fromJson tracks in a
 * one-bit mask whether properties appeared, and if it did not, it builds the object through the
 * reflective defaults constructor cached in constructorRef.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Definition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("properties")

    private val nullableListOfPropertyAdapter: JsonAdapter<List<Property>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Property::class.java), emptySet(),
            "properties")

    @Volatile
    private var constructorRef: Constructor<Definition>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Definition").append(')') }

    override fun fromJson(reader: JsonReader): Definition {
        var properties: List<Property>? = null
        // Bit 0 stays set until properties is read; -2 is -1 with bit 0 cleared, so it means
        // properties was present, even as JSON null.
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
                    properties = nullableListOfPropertyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return Definition(
                properties = properties
            )
        } else {
            // Reached only when properties was absent and the mask is still -1, so the constructor
            // uses the declared default, which is null.
            val localConstructor: Constructor<Definition> = this.constructorRef ?:
                    Definition::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                properties,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Definition?) {
        // Null input throws here; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        nullableListOfPropertyAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
