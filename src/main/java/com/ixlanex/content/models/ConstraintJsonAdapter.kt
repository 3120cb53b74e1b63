/*
 * Reads and writes Constraint as JSON with Moshi. The id must be a non-null string, while type,
 * title, description and parameters are optional. fromJson tracks the optional keys in a bit mask
 * and uses the plain constructor only when all four appeared. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConstraintJsonAdapter(moshi: Moshi) : JsonAdapter<Constraint>() {
    /**
     * Index order here must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
            "description", "parameters")

    /**
     * Non-null adapter: a JSON null for id comes back as null, which fromJson turns into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Inner values are typed Any, so each becomes whatever Moshi's object adapter makes of the
     * JSON, such as maps, lists, strings, doubles, booleans or null.
     */
    private val nullableMapOfStringMapOfStringNullableAnyAdapter: JsonAdapter<Map<String,
            Map<String, Any?>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java)), emptySet(), "parameters")

    @Volatile
    private var constructorRef: Constructor<Constraint>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Constraint").append(')')
    }

    override fun fromJson(reader: JsonReader): Constraint {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var parameters: Map<String, Map<String, Any?>>? = null
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The id clears no mask bit because it has no default; a JSON null throws here,
                // and a missing id throws at construction below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    parameters = nullableMapOfStringMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is the mask with bits 1 to 4 cleared, meaning type, title, description and
        // parameters were all read; bit 0 stays set because id never clears it.
        if (mask == 0xffffffe1.toInt()) {
            return Constraint(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    type = type,
                    title = title,
                    description = description,
                    parameters = parameters
            )
        }
        // The five properties are followed by the int mask and the marker type that Kotlin adds to
        // its defaults constructor.
        val localConstructor = this.constructorRef ?:
                Constraint::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If only id and title were read, mask is 0xfffffffb, so bits 1, 3 and 4 make type,
        // description and parameters take their defaults.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                title,
                description,
                parameters,
                mask,
                null
        )
    }

    /**
     * All five keys are always written, with null optional properties passed to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Constraint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("parameters")
        nullableMapOfStringMapOfStringNullableAnyAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }
}
