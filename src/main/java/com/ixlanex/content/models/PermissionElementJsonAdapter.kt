/*
 * Serializes PermissionElement to and from JSON objects with the keys authorityId, name and
 * accessStatus. Strings go through a Moshi string adapter, and the status goes through the adapter
 * Moshi supplies for AccessStatusEnum. While reading, each key found clears one bit of an int
 * mask. If all three keys appeared, the object is built directly; otherwise a reflectively found
 * constructor is called with the mask so the missing properties take their defaults. Writing emits
 * the three keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PermissionElementJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionElement>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorityId",
        "name",
        "accessStatus"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authorityId")

    /**
     * This enum adapter turns the JSON strings ALLOWED and DENIED into the matching constants and
     * back.
     */
    private val nullableAccessStatusEnumAdapter: JsonAdapter<PermissionElement.AccessStatusEnum?> =
        moshi.adapter(PermissionElement.AccessStatusEnum::class.java, emptySet(), "accessStatus")

    /**
     * Holds the default-filling constructor once it has been looked up; volatile so the cached
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PermissionElement>? = null

    /**
     * 39 matches the output exactly: a 21-character prefix, 17 for PermissionElement and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PermissionElement").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionElement {
        reader.beginObject()
        // A set bit marks a property that was not present and keeps its default value
        var mask = -1
        var authorityId: String? = null
        var name: String? = null
        var accessStatus: PermissionElement.AccessStatusEnum? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authorityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // An explicit null status clears the bit too, so the result keeps null rather
                    // than the default.
                    accessStatus = nullableAccessStatusEnumAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 2 cleared, 0xfffffff8 means all keys were seen. If the input is only
        // {"name":"x"}, mask is 0xfffffffa, so authorityId and accessStatus use their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return PermissionElement(
                authorityId = authorityId,
                name = name,
                accessStatus = accessStatus
            )
        } else {
            val localConstructor: Constructor<PermissionElement> = this.constructorRef ?:
                PermissionElement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PermissionElement.AccessStatusEnum::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments must follow the lookup order above: three values, then the mask, then
            // null for the marker.
            return localConstructor.newInstance(
                authorityId,
                name,
                accessStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PermissionElement?) {
        // A null value is refused, so nullable use needs nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorityId")
        nullableStringAdapter.toJson(writer, value_.authorityId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("accessStatus")
        nullableAccessStatusEnumAdapter.toJson(writer, value_.accessStatus)
        writer.endObject()
    }
}
