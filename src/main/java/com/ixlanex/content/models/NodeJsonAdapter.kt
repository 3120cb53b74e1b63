/*
 * Converts Node objects to and from JSON objects with Moshi, reading and writing twenty named
 * properties through one delegate adapter per property type. Reading collects each property into a
 * local variable and tracks in a bit mask which optional properties appeared. It then builds the
 * Node through its plain constructor or, when some optional properties were absent, through a
 * default-argument constructor that is looked up by reflection and cached in a shared field.
 * Writing emits every property in a fixed order using the same delegates. The index order of the
 * name options must match the branches of the reading loop.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "unused"
)
/**
 * All delegates are resolved from the given Moshi when the adapter is created, so creation fails
 * if Moshi cannot supply an adapter for one of the property types.
 */
class NodeJsonAdapter(moshi: Moshi) : JsonAdapter<Node>() {

    /**
     * selectName returns the position of a matched name in this list, so index 0 is "id" and index
     * 19 is "definition". Reordering or inserting names shifts every branch in fromJson and every
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "nodeType",
        "isFolder",
        "isFile",
        "modifiedAt",
        "modifiedByUser",
        "createdAt",
        "createdByUser",
        "isLocked",
        "parentId",
        "isLink",
        "isFavorite",
        "content",
        "aspectNames",
        "properties",
        "allowableOperations",
        "path",
        "permissions",
        "definition"
    )

    /**
     * Shared by id, name and nodeType, all of which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Built on Kotlin's Boolean::class.java, the primitive boolean type, so it serves only the
     * required isFolder and isFile.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isFolder"
    )

    /**
     * Used for modifiedAt and createdAt, both required.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "modifiedAt"
    )

    /**
     * Used for modifiedByUser and createdByUser; a JSON null for either is rejected in fromJson.
     */
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(
        UserInfo::class.java,
        emptySet(),
        "modifiedByUser"
    )

    /**
     * Uses the boxed Boolean type so a JSON null can be read as null; shared by isLocked, isLink
     * and isFavorite.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isLocked"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parentId"
    )

    /**
     * This and the later object delegates each back one optional property and pass a JSON null
     * through as null.
     */
    private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> = moshi.adapter(
        ContentInfo::class.java,
        emptySet(),
        "content"
    )

    /**
     * Shared by aspectNames and allowableOperations, which have the same element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "aspectNames"
    )

    /**
     * Values are read by Moshi's Any adapter, so JSON numbers arrive as Double, objects as maps
     * and arrays as lists.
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

    private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> = moshi.adapter(
        PathInfo::class.java,
        emptySet(),
        "path"
    )

    private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> =
        moshi.adapter(
            PermissionsInfo::class.java,
            emptySet(),
            "permissions"
        )

    private val nullableDefinitionAdapter: JsonAdapter<Definition?> = moshi.adapter(
        Definition::class.java,
        emptySet(),
        "definition"
    )

    @Volatile
    private var constructorRef: Constructor<Node>? = null

    /**
     * The initial capacity of 26 equals the length of the text built here, so the builder never
     * has to grow.
     */
    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Node").append(')')
        }
    }

    /**
     * Required properties, the first nine, throw unexpectedNull on an explicit JSON null and
     * missingProperty when absent. Optional ones accept null. Unknown names are skipped, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Node {
        var id: String? = null
        var name: String? = null
        var nodeType: String? = null
        var isFolder: Boolean? = null
        var isFile: Boolean? = null
        var modifiedAt: ZonedDateTime? = null
        var modifiedByUser: UserInfo? = null
        var createdAt: ZonedDateTime? = null
        var createdByUser: UserInfo? = null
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
        var definition: Definition? = null
        // Starts with all 32 bits set. Bit n stands for constructor parameter n, and reading
        // optional property n clears that bit, so a bit still set later means "use the default".
        // Bits 0 to 8 belong to required properties and are never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its whole value, including any
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // The elvis throw rejects a JSON null as soon as it is read, before the rest of
                // the object is consumed.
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
                2 -> nodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nodeType",
                    "nodeType",
                    reader
                )
                3 -> isFolder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFolder",
                    "isFolder",
                    reader
                )
                4 -> isFile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFile",
                    "isFile",
                    reader
                )
                5 -> modifiedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "modifiedAt",
                    "modifiedAt",
                    reader
                )
                6 -> modifiedByUser = userInfoAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "modifiedByUser",
                        "modifiedByUser",
                        reader
                    )
                7 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "createdAt",
                    reader
                )
                8 -> createdByUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdByUser",
                    "createdByUser",
                    reader
                )
                9 -> {
                    isLocked = nullableBooleanAdapter.fromJson(reader)
                    // 0x200 is bit 9, the position of isLocked among Node's constructor
                    // parameters. The bit is cleared even when the JSON value is null, so an
                    // explicit null replaces the default instead of falling back to it.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    isLink = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    content = nullableContentInfoAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    allowableOperations = nullableListOfStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    path = nullablePathInfoAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    permissions = nullablePermissionsInfoAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    definition = nullableDefinitionAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        reader.endObject()
        // 0xfff001ff has bits 9 through 19 all clear, which happens only when all eleven optional
        // properties appeared. For example, if only parentId is missing, bit 10 (0x400) stays set
        // and the mask is 0xfff005ff. Control then falls through to the reflective constructor.
        if (mask == 0xfff001ff.toInt()) {
            // All parameters with defaults are set, let's just use the default constructor
            return Node(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
                isFolder = isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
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
                isLocked = isLocked,
                parentId = parentId,
                isLink = isLink,
                isFavorite = isFavorite,
                content = content,
                aspectNames = aspectNames,
                properties = properties,
                allowableOperations = allowableOperations,
                path = path,
                permissions = permissions,
                definition = definition
            )
        }
        // The parameter list is the twenty property types followed by an Int for the mask and the
        // marker type. This is the shape of the extra constructor Kotlin provides for default
        // arguments. The result is stored in constructorRef so that later reads skip the
        // reflective lookup.
        val localConstructor: Constructor<Node> = this.constructorRef ?: Node::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            ZonedDateTime::class.java,
            UserInfo::class.java,
            ZonedDateTime::class.java,
            UserInfo::class.java,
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
            Definition::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Arguments follow the declared parameter order. The mask tells the constructor which
        // parameters to replace with their defaults, and the trailing null fills the marker
        // parameter. Required values are still checked here, so a missing id throws
        // missingProperty before any instance is made.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
            isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
            isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
            modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
            modifiedByUser ?: throw Util.missingProperty(
                "modifiedByUser",
                "modifiedByUser",
                reader
            ),
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            createdByUser ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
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
            definition,
            mask,
            null
        )
    }

    /**
     * Writes all twenty properties in a fixed order, optional ones included. Whether a null
     * optional value keeps its key in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Node?) {
        if (value_ == null) {
            // A null Node cannot be written here; wrapping this adapter with nullSafe() turns a
            // null into a JSON null instead.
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
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("createdByUser")
        userInfoAdapter.toJson(writer, value_.createdByUser)
        writer.name("isLocked")
        // The nullable delegates write a JSON null for a null field rather than throwing.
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
        // Uses the same list delegate as aspectNames, so both properties are encoded as arrays of
        // strings.
        nullableListOfStringAdapter.toJson(writer, value_.allowableOperations)
        writer.name("path")
        nullablePathInfoAdapter.toJson(writer, value_.path)
        writer.name("permissions")
        nullablePermissionsInfoAdapter.toJson(writer, value_.permissions)
        writer.name("definition")
        nullableDefinitionAdapter.toJson(writer, value_.definition)
        writer.endObject()
    }
}
