/*
 * Converts FavoriteTargetNode objects to and from JSON objects using Moshi. fromJson reads each
 * key once, matches it against a fixed name table and hands the value to a per-type sub-adapter
 * obtained from the Moshi instance at construction. It records which optional keys appeared in an
 * int bitmask. It then builds the node through its normal constructor when all of them appeared,
 * or through a reflectively found constructor that fills in the class defaults otherwise. toJson
 * writes all nineteen properties in the table's order, and the sub-adapters plus the cached
 * constructor are the only state kept between calls.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@Suppress("unused")
class FavoriteTargetNodeJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteTargetNode>() {
    /**
     * selectName returns a key's index in this table, and the when branches in fromJson rely on
     * this order. Indexes 0–7 are the required properties and 8–18 the optional ones, and each
     * optional index equals the mask bit it clears. Reordering or inserting a name without
     * renumbering those branches would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "isFolder",
        "isFile",
        "modifiedAt",
        "modifiedByUser",
        "createdAt",
        "createdByUser",
        "nodeType",
        "isLocked",
        "parentId",
        "isLink",
        "isFavorite",
        "content",
        "aspectNames",
        "properties",
        "allowableOperations",
        "path",
        "permissions"
    )
    /**
     * Shared by id and name. It is not nullable, so a JSON null for either comes back as null and
     * triggers the unexpectedNull error. The last argument is a property name Moshi can use in
     * messages, but the adapter serves every property of its type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Boolean::class.java is the primitive boolean class, used for the required isFolder and
     * isFile. The optional flags use the boxed type through nullableBooleanAdapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isFolder"
    )
    /**
     * Serves both modifiedAt and createdAt, so it relies on the Moshi instance supplying an
     * adapter for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(
            ZonedDateTime::class.java,
            emptySet(),
            "modifiedAt"
        )
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter<UserInfo>(
        UserInfo::class.java,
        emptySet(),
        "modifiedByUser"
    )
    /**
     * Shared by nodeType and parentId. Here a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "nodeType"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isLocked"
        )
    private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> =
        moshi.adapter<ContentInfo?>(
            ContentInfo::class.java,
            emptySet(),
            "content"
        )
    /**
     * One adapter serves both aspectNames and allowableOperations, since both are lists of
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "aspectNames"
        )
    /**
     * Values are typed Any, so the Kotlin type of each map value depends on what the Moshi
     * instance's adapter for Any produces for that JSON value.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "properties"
        )
    private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> = moshi.adapter<PathInfo?>(
        PathInfo::class.java,
        emptySet(),
        "path"
    )
    private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> =
        moshi.adapter<PermissionsInfo?>(
            PermissionsInfo::class.java,
            emptySet(),
            "permissions"
        )

    /**
     * Holds the constructor with defaults once it has been looked up, so reflection runs only on
     * the first read that needs it. Concurrent first reads may each look it up, and the later
     * write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<FavoriteTargetNode>? = null

    /**
     * Returns a fixed label naming the target type, with a capacity hint of 40 characters for the
     * builder.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FavoriteTargetNode").append(')')
    }

    /**
     * Each local stays null until its key is read, so a required local still null after the loop
     * means the key never appeared. A key that repeats overwrites its earlier value. Example: an
     * object with all eight required keys plus "nodeType":null clears only bit 8, giving
     * 0xfffffeff. That sends it down the reflective path with nodeType explicitly null and the
     * other ten optional properties left to their defaults.
     */
    override fun fromJson(reader: JsonReader): FavoriteTargetNode {
        var id: String? = null
        var name: String? = null
        var isFolder: Boolean? = null
        var isFile: Boolean? = null
        var modifiedAt: ZonedDateTime? = null
        var modifiedByUser: UserInfo? = null
        var createdAt: ZonedDateTime? = null
        var createdByUser: UserInfo? = null
        var nodeType: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var isLink: Boolean? = null
        var isFavorite: Boolean? = null
        var content: ContentInfo? = null
        var aspectNames: List<String>? = null
        var properties: Map<String, Any?>? = null
        var allowableOperations: List<String>? = null
        var path: PathInfo? = null
        var permissions: PermissionsInfo? = null
        // Starts with every bit set, and each optional key seen clears its own bit, from bit 8 for
        // nodeType up to bit 18 for permissions. A bit still set among 8–18 marks a property the
        // JSON left out. Bits 0–7 and 19–31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any name not in the table.
            when (reader.selectName(options)) {
                // A JSON null for a required property fails here, naming the property and the
                // reader's path. An absent key is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> isFolder = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFolder", "isFolder", reader)
                3 -> isFile = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFile", "isFile", reader)
                4 -> modifiedAt = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
                5 -> modifiedByUser = userInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifiedByUser", "modifiedByUser", reader)
                6 -> createdAt = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                7 -> createdByUser = userInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdByUser", "createdByUser", reader)
                // The bit is cleared even when the value read is null. An explicit null is
                // therefore passed to the constructor as null instead of being replaced by the
                // class default.
                8 -> {
                    nodeType = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 8 inv)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isLocked = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 9 inv)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 10 inv)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isLink = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 11 inv)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 12 inv)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    content = nullableContentInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 13 inv)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 14 inv)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 15 inv)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    allowableOperations = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 16 inv)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    path = nullablePathInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 17 inv)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    permissions = nullablePermissionsInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1u shl 18 inv)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key and its whole value, nested objects included, so
                    // extra keys are ignored unless the reader is set to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff800ff is -1 with bits 8 through 18 cleared, which happens only when all eleven
        // optional keys appeared. In that case no default is needed and the ordinary constructor
        // is called. Any absent optional key leaves its bit set and sends control to the else
        // branch.
        if (mask0 == 0xfff800ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return FavoriteTargetNode(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isFolder = isFolder ?: throw Util.missingProperty(
                    "isFolder",
                    "isFolder",
                    reader
                ),
                isFile = isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
                modifiedAt = modifiedAt ?: throw Util.missingProperty(
                    "modifiedAt",
                    "modifiedAt",
                    reader
                ),
                modifiedByUser = modifiedByUser ?: throw Util.missingProperty(
                    "modifiedByUser",
                    "modifiedByUser",
                    reader
                ),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "createdAt",
                    reader
                ),
                createdByUser = createdByUser ?: throw Util.missingProperty(
                    "createdByUser",
                    "createdByUser",
                    reader
                ),
                nodeType = nodeType,
                isLocked = isLocked,
                parentId = parentId,
                isLink = isLink,
                isFavorite = isFavorite,
                content = content,
                aspectNames = aspectNames,
                properties = properties,
                allowableOperations = allowableOperations,
                path = path,
                permissions = permissions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FavoriteTargetNode::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                UserInfo::class.java,
                ZonedDateTime::class.java,
                UserInfo::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                ContentInfo::class.java,
                List::class.java,
                Map::class.java,
                List::class.java,
                PathInfo::class.java,
                PermissionsInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The parameter types in the lookup above must match the constructor with defaults
            // exactly, including primitive boolean for isFolder and isFile and boxed Boolean for
            // the optional flags, or the lookup throws. mask0 is passed as the defaults mask, and
            // by Kotlin's convention a set bit tells the constructor to use that parameter's
            // default. The trailing null fills the marker parameter. Required arguments are
            // checked in order, so when both id and name are absent the error names id.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
                isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
                modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser ?: throw Util.missingProperty(
                    "modifiedByUser",
                    "modifiedByUser",
                    reader
                ),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdByUser ?: throw Util.missingProperty(
                    "createdByUser",
                    "createdByUser",
                    reader
                ),
                nodeType,
                isLocked,
                parentId,
                isLink,
                isFavorite,
                content,
                aspectNames,
                properties,
                allowableOperations,
                path,
                permissions,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value, which callers must wrap with nullSafe() to write. Otherwise it writes
     * every property name in the options order, so the output reads back through fromJson with
     * every optional bit cleared.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteTargetNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isFolder")
        booleanAdapter.toJson(writer, value_.isFolder)
        writer.name("isFile")
        booleanAdapter.toJson(writer, value_.isFile)
        writer.name("modifiedAt")
        zonedDateTimeAdapter.toJson(writer, value_.modifiedAt)
        writer.name("modifiedByUser")
        userInfoAdapter.toJson(writer, value_.modifiedByUser)
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("createdByUser")
        userInfoAdapter.toJson(writer, value_.createdByUser)
        // A null nodeType, like any null optional below, may be dropped together with its name
        // when the writer does not serialize nulls. On reading back, that key is then absent and
        // the property gets the class default instead of null.
        writer.name("nodeType")
        nullableStringAdapter.toJson(writer, value_.nodeType)
        writer.name("isLocked")
        nullableBooleanAdapter.toJson(writer, value_.isLocked)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("isLink")
        nullableBooleanAdapter.toJson(writer, value_.isLink)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("content")
        nullableContentInfoAdapter.toJson(writer, value_.content)
        writer.name("aspectNames")
        nullableListOfStringAdapter.toJson(writer, value_.aspectNames)
        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        writer.name("allowableOperations")
        nullableListOfStringAdapter.toJson(writer, value_.allowableOperations)
        writer.name("path")
        nullablePathInfoAdapter.toJson(writer, value_.path)
        writer.name("permissions")
        nullablePermissionsInfoAdapter.toJson(writer, value_.permissions)
        // Closes the object opened by beginObject, after exactly nineteen name/value pairs.
        writer.endObject()
    }
}
