/*
 * Reads and writes PathInfo as a JSON object with the keys elements, name and isComplete. The
 * element list goes through a list adapter from Moshi, which in turn uses whatever adapter Moshi
 * has for PathElement. fromJson records which keys were present in a bit mask. When all three
 * appear it calls the constructor directly; otherwise it uses a cached reflective constructor that
 * substitutes defaults for the missing ones. toJson writes all three keys in the same order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PathInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PathInfo>() {

    /**
     * Index positions here must match the when branches in fromJson: 0 elements, 1 name, 2
     * isComplete.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "elements",
        "name",
        "isComplete"
    )

    private val nullableListOfPathElementAdapter: JsonAdapter<List<PathElement>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PathElement::class.java), emptySet(), "elements")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type is needed so that JSON null and a missing value can be held as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    @Volatile
    private var constructorRef: Constructor<PathInfo>? = null

    /**
     * 30 is the exact length: 21 for the prefix, 8 for PathInfo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PathInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PathInfo {
        reader.beginObject()
        // A set bit marks a property that was not present and keeps its default value
        var mask = -1
        var elements: List<PathElement>? = null
        var name: String? = null
        var isComplete: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    elements = nullableListOfPathElementAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    isComplete = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Keys outside the options are skipped with their values, so extra fields
                    // never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Three properties use bits 0 to 2, so 0xfffffff8 means all were present. Given only
        // "name", mask is 0xfffffffa, and elements and isComplete fall back to their null
        // defaults.
        if (mask == 0xfffffff8.toInt()) {
            return PathInfo(
                elements = elements,
                name = name,
                isComplete = isComplete
            )
        } else {
            // The parameter list is the three property types followed by the int mask and the
            // marker type, and it must match that constructor exactly or the lookup throws.
            val localConstructor: Constructor<PathInfo> = this.constructorRef ?:
                PathInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                elements,
                name,
                isComplete,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PathInfo?) {
        // Nulls are rejected here; callers that need a nullable value wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("elements")
        // Null properties are still handed to the delegate adapters, and the writer's
        // serializeNulls setting decides whether the name is kept.
        nullableListOfPathElementAdapter.toJson(writer, value_.elements)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value_.isComplete)
        writer.endObject()
    }
}
