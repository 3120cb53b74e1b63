/*
 * Converts PathElement objects to and from JSON objects with the keys id, name, nodeType and
 * aspectNames, using adapters taken from the Moshi instance when the adapter is built. Reading
 * fills one local per key and clears a bit in an int mask for each key seen. After the object
 * closes, that mask chooses between the plain constructor and a reflective constructor that fills
 * in defaults; the reflective one is cached after first use. Writing always emits the four keys in
 * a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PathElementJsonAdapter(moshi: Moshi) : JsonAdapter<PathElement>() {

    /**
     * The order of these names fixes the index selectName returns, and the branches in fromJson
     * match on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "nodeType",
        "aspectNames"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "aspectNames")

    /**
     * Set on the first read that misses a key; volatile so other threads see the stored
     * constructor, though concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PathElement>? = null

    /**
     * Capacity 33 is the exact result length: 21 characters of prefix, 11 of the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PathElement").append(')')
    }

    override fun fromJson(reader: JsonReader): PathElement {
        reader.beginObject()
        // A set bit marks a property that was not present and keeps its default value
        var mask = -1
        var id: String? = null
        var name: String? = null
        var nodeType: String? = null
        var aspectNames: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it replaces the default; a
                    // repeated key overwrites the earlier value.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    nodeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, so every key appeared. If only id and name
        // appear, mask ends as 0xfffffffc, and nodeType and aspectNames take their defaults on the
        // reflective path.
        if (mask == 0xfffffff0.toInt()) {
            return PathElement(
                id = id,
                name = name,
                nodeType = nodeType,
                aspectNames = aspectNames
            )
        } else {
            val localConstructor: Constructor<PathElement> = this.constructorRef ?:
                PathElement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                nodeType,
                aspectNames,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PathElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nodeType")
        nullableStringAdapter.toJson(writer, value_.nodeType)
        writer.name("aspectNames")
        nullableListOfStringAdapter.toJson(writer, value_.aspectNames)
        writer.endObject()
    }
}
