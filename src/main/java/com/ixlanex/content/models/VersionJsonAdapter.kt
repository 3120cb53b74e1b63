/*
 * Converts between JSON objects and Version values using Moshi. fromJson matches each key against
 * the options table and decodes its value with the adapter held for that field type. It also
 * tracks in a bitmask which of the four optional fields appeared. The mask then picks between
 * calling Version's constructor directly and a reflective call to Kotlin's defaults constructor,
 * whose lookup is cached in constructorRef. toJson writes all eleven fields back in options order,
 * and both directions share the adapters built once from the Moshi instance passed in.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

/**
 * [JsonAdapter] for [Version].
 */
internal class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay in step with
     * the branches 0 to 10 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "nodeType",
            "isFolder",
            "isFile",
            "modifiedAt",
            "modifiedByUser",
            "versionComment",
            "content",
            "aspectNames",
            "properties"
        )
    /**
     * One String adapter serves id, name and nodeType; the last argument names the property in
     * Moshi's error text if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by isFolder and isFile; a JSON null for either is rejected in fromJson rather than
     * passed on.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFolder")
    /**
     * Building this fails unless the Moshi instance has an adapter registered for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "modifiedAt")
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(), "modifiedByUser")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionComment")
    private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> =
        moshi.adapter(ContentInfo::class.java, emptySet(), "content")
    /**
     * Needs a parameterized type so Moshi can pick the element adapter for the list's strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "aspectNames"
        )
    /**
     * Values are typed as Any, so nested JSON arrives as plain maps, lists, strings, numbers and
     * booleans.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "properties"
        )

    @Volatile
    private var constructorRef: Constructor<Version>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Version)"
    }

    /**
     * A required field absent after the loop causes missingProperty, while an explicit JSON null
     * for it fails earlier with unexpectedNull; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Version {
        var id: String? = null
        var name: String? = null
        var nodeType: String? = null
        var isFolder: Boolean? = null
        var isFile: Boolean? = null
        var modifiedAt: ZonedDateTime? = null
        var modifiedByUser: UserInfo? = null
        var versionComment: String? = null
        var content: ContentInfo? = null
        var aspectNames: List<String>? = null
        var properties: Map<String, Any?>? = null
        // Starts with every bit set; bits 7 to 10 (0x80, 0x100, 0x200, 0x400) match the positions
        // of versionComment, content, aspectNames and properties and are cleared when that key is
        // read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    nodeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nodeType", "nodeType", reader)
                }
                3 -> {
                    isFolder = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFolder", "isFolder", reader)
                }
                4 -> {
                    isFile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFile", "isFile", reader)
                }
                5 -> {
                    modifiedAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("modifiedAt", "modifiedAt", reader)
                }
                6 -> {
                    modifiedByUser = userInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("modifiedByUser", "modifiedByUser", reader)
                }
                7 -> {
                    versionComment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    content = nullableContentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff87f is -1 with only bits 7 to 10 cleared, meaning all four optional keys were
        // present, so the ordinary constructor takes every argument. With only versionComment and
        // content present the mask is 0xfffffe7f, which takes the else branch.
        if (mask0 == 0xfffff87f.toInt()) {
            return Version(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                nodeType = nodeType ?: throw missingProperty("nodeType", "nodeType", reader),
                isFolder = isFolder ?: throw missingProperty("isFolder", "isFolder", reader),
                isFile = isFile ?: throw missingProperty("isFile", "isFile", reader),
                modifiedAt = modifiedAt ?: throw missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser = modifiedByUser ?: throw missingProperty(
                    "modifiedByUser",
                    "modifiedByUser",
                    reader
                ),
                versionComment = versionComment,
                content = content,
                aspectNames = aspectNames,
                properties = properties
            )
        } else {
            // In Kotlin's defaults constructor a set bit in the trailing Int makes that parameter
            // use its declared default; in the example above bits 9 and 10 stay set, so
            // aspectNames and properties get Version's defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Version> = this.constructorRef
                ?: Version::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ZonedDateTime::class.java,
                    UserInfo::class.java,
                    String::class.java,
                    ContentInfo::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                nodeType ?: throw missingProperty("nodeType", "nodeType", reader),
                isFolder ?: throw missingProperty("isFolder", "isFolder", reader),
                isFile ?: throw missingProperty("isFile", "isFile", reader),
                modifiedAt ?: throw missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser ?: throw missingProperty("modifiedByUser", "modifiedByUser", reader),
                versionComment,
                content,
                aspectNames,
                properties,
                mask0,
                /*DefaultConstructorMarker*/
                null
            )
        }
    }

    /**
     * Writes every field in options order; whether null optional fields appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Version?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("nodeType")
        stringAdapter.toJson(writer, value_.nodeType)
        writer.name("isFolder")
        booleanAdapter.toJson(writer, value_.isFolder)
        writer.name("isFile")
        booleanAdapter.toJson(writer, value_.isFile)
        writer.name("modifiedAt")
        zonedDateTimeAdapter.toJson(writer, value_.modifiedAt)
        writer.name("modifiedByUser")
        userInfoAdapter.toJson(writer, value_.modifiedByUser)
        writer.name("versionComment")
        nullableStringAdapter.toJson(writer, value_.versionComment)
        writer.name("content")
        nullableContentInfoAdapter.toJson(writer, value_.content)
        writer.name("aspectNames")
        nullableListOfStringAdapter.toJson(writer, value_.aspectNames)
        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
