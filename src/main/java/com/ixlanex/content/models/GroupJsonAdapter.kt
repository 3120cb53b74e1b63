/*
 * Converts Group to and from a JSON object with keys id, displayName, isRoot, parentIds and zones,
 * reusing child adapters that Moshi supplies at construction. Reading gathers recognised keys into
 * locals and records in a bit mask which of the two list keys appeared. If both did, the primary
 * constructor builds the Group; otherwise a reflectively found Kotlin default-arguments
 * constructor, cached for later reads, fills the absent lists from their defaults. Writing emits
 * all five keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [Group]
 */
class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
    /**
     * Key order sets the indexes that selectName returns below: 0 for id through 4 for zones.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "displayName", "isRoot", "parentIds", "zones")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isRoot"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "parentIds")

    /**
     * Set on the first read that needs the default-arguments constructor, then reused; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Group>? = null

    /**
     * 27 is 21 characters of prefix plus 5 for Group plus the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Group").append(')') }

    override fun fromJson(reader: JsonReader): Group {
        reader.beginObject()
        // All bits start set; reading parentIds clears bit 3 and reading zones clears bit 4, even
        // when the JSON value is null.
        var mask = -1
        var id: String? = null
        var displayName: String? = null
        var isRoot: Boolean? = null
        var parentIds: List<String>? = null
        var zones: List<String>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails here; an absent key is reported after
                    // the loop instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                2 -> {
                    isRoot = booleanAdapter.fromJson(reader)
                    if (isRoot == null) {
                        throw Util.unexpectedNull(
                            "isRoot",
                            "isRoot",
                            reader
                        )
                    }
                }
                3 -> {
                    parentIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 3))
                }
                4 -> {
                    zones = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 4))
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared (-1 & ~8 & ~16), so both list keys were read and the
        // primary constructor gets every argument.
        if (mask == -25) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (displayName == null) {
                throw Util.missingProperty("displayName", "displayName", reader)
            }
            if (isRoot == null) {
                throw Util.missingProperty("isRoot", "isRoot", reader)
            }
            return Group(id, displayName, isRoot, parentIds, zones)
        } else {
            // The synthetic constructor takes the five fields, the mask and a marker, and bits
            // still set pick the parameters given their defaults; for example, JSON with parentIds
            // but no zones leaves mask -9, so bit 4 marks zones.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Group> =
                constructorRef ?: Group::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // Seven slots hold the five values, the mask, and a null for the marker parameter.
            val localParametersCache = arrayOfNulls<Any>(7)
            var index = 0
            localParametersCache[index++] = id ?: throw Util.missingProperty("id", "id", reader)
            localParametersCache[index++] = displayName
                ?: throw Util.missingProperty("displayName", "displayName", reader)
            localParametersCache[index++] = isRoot
                ?: throw Util.missingProperty("isRoot", "isRoot", reader)
            localParametersCache[index++] = parentIds
            localParametersCache[index++] = zones
            localParametersCache[index++] = mask
            localParametersCache[index] = null
            return localConstructor.newInstance(*localParametersCache)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("isRoot")
        booleanAdapter.toJson(writer, value_.isRoot)
        writer.name("parentIds")
        nullableListOfStringAdapter.toJson(writer, value_.parentIds)
        writer.name("zones")
        nullableListOfStringAdapter.toJson(writer, value_.zones)
        writer.endObject()
    }
}
