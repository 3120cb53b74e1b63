/*
 * Converts NodeAssociation values to and from JSON objects for Moshi. fromJson matches each JSON
 * name to an index in options and reads the value with the delegate adapter for that property's
 * type. It rejects null or absent values for the nine required properties and records which of the
 * twelve optional properties appeared in a bitmask. That mask decides between calling the primary
 * constructor directly and calling a reflectively found defaults constructor, which is cached in
 * constructorRef across calls. toJson writes all twenty-one properties back in one fixed order.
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

/**
 * Holds one delegate adapter per distinct property type, all resolved once from the given Moshi in
 * the constructor, so each fromJson or toJson call only looks up options and the cached
 * constructor.
 */
internal class NodeAssociationJsonAdapter(moshi: Moshi) : JsonAdapter<NodeAssociation>()
{
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson test, so inserting, removing or reordering a name shifts every later
     * branch onto the wrong property.
     */
    private val options = JsonReader.Options.of(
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
        "definition",
        "association"
    )

    /**
     * One adapter serves id, name and nodeType; if it yields null, the caller's branch throws,
     * because these three properties are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Reads into the primitive Boolean type, used for the required isFolder and isFile flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFolder")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "modifiedAt")
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java, emptySet(), "modifiedByUser")
    /**
     * Built on the boxed Boolean type so that isLocked, isLink and isFavorite can hold null; it is
     * shared by all three.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")
    /**
     * Requests the same String type as stringAdapter; the difference is only that fromJson accepts
     * a null result for parentId instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentId")
    private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> = moshi.adapter(ContentInfo::class.java, emptySet(), "content")
    /**
     * Shared by aspectNames and allowableOperations, which both hold a list of strings.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "aspectNames")
    /**
     * Values of properties are whatever Moshi produces for Any, so nested objects, arrays, numbers
     * and nulls all pass through unchanged in shape.
     */
    private val nullableMapOfStringNullableAnyAdapter = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "properties")
    private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> = moshi.adapter(PathInfo::class.java, emptySet(), "path")
    private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> = moshi.adapter(PermissionsInfo::class.java, emptySet(), "permissions")
    private val nullableDefinitionAdapter: JsonAdapter<Definition?> = moshi.adapter(Definition::class.java, emptySet(), "definition")
    private val nullableAssociationInfoAdapter: JsonAdapter<AssociationInfo?> = moshi.adapter(AssociationInfo::class.java, emptySet(), "association")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "NodeAssociation" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NodeAssociation").append(')')
    }

    /**
     * Caches the defaults constructor after its first reflective lookup; two threads may both look
     * it up and both store it, but each stores the same constructor, so the race only costs a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NodeAssociation>? = null

    /**
     * Reads one JSON object; the reader must be positioned at its start, and it is left just after
     * the object's end.
     */
    override fun fromJson(reader: JsonReader): NodeAssociation {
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
        var association: AssociationInfo? = null
        // Starts with every bit set; bits 9 to 20 stand for the optional properties isLocked
        // through association, and a bit is cleared when that name appears in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // Required property: an explicit JSON null fails at once with unexpectedNull,
                // while an absent name is caught later by missingProperty.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    nodeType = stringAdapter.fromJson(reader)
                    if (nodeType == null) {
                        throw Util.unexpectedNull("nodeType", "nodeType", reader)
                    }
                }
                3 -> {
                    isFolder = booleanAdapter.fromJson(reader)
                    if (isFolder == null) {
                        throw Util.unexpectedNull("isFolder", "isFolder", reader)
                    }
                }
                4 -> {
                    isFile = booleanAdapter.fromJson(reader)
                    if (isFile == null) {
                        throw Util.unexpectedNull("isFile", "isFile", reader)
                    }
                }
                5 -> {
                    modifiedAt = zonedDateTimeAdapter.fromJson(reader)
                    if (modifiedAt == null) {
                        throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
                    }
                }
                6 -> {
                    modifiedByUser = userInfoAdapter.fromJson(reader)
                    if (modifiedByUser == null) {
                        throw Util.unexpectedNull("modifiedByUser", "modifiedByUser", reader)
                    }
                }
                7 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                8 -> {
                    createdByUser = userInfoAdapter.fromJson(reader)
                    if (createdByUser == null) {
                        throw Util.unexpectedNull("createdByUser", "createdByUser", reader)
                    }
                }
                // The bit is cleared even when the value read is null, so an explicit JSON null is
                // passed to the constructor as null instead of falling back to the property's
                // default.
                9 -> {
                    isLocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    // parentId uses bit 10, which is 0x400.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isLink = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                // content uses bit 13, which is 0x2000; each later optional property takes the
                // next bit up.
                13 -> {
                    content = nullableContentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                // allowableOperations reuses the aspectNames list adapter but clears its own bit,
                // 16, which is 0x10000.
                16 -> {
                    allowableOperations = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    path = nullablePathInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    permissions = nullablePermissionsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    definition = nullableDefinitionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                // association clears bit 20, the highest of the optional bits.
                20 -> {
                    association = nullableAssociationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON
                    // properties never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; this must happen before the constructor is chosen so that
        // the reader ends at the same position on both paths.
        reader.endObject()
        // 0xffe001ff has bits 0 to 8 and 21 to 31 set and bits 9 to 20 clear, so it matches only
        // when all twelve optional names were present. If only isLocked was absent, bit 9 stays
        // set and mask0 is 0xffe003ff, which takes the reflective branch.
        if (mask0 == 0xffe001ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return NodeAssociation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
                isFolder = isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
                isFile = isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
                modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser = modifiedByUser ?: throw Util.missingProperty("modifiedByUser", "modifiedByUser", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdByUser = createdByUser ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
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
                definition = definition,
                association = association
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = this.constructorRef
            // The parameter list is the nine required types, the twelve optional types, an Int
            // mask and the marker type. The required Booleans use primitive types and the optional
            // ones use boxed types, so that the list matches the constructor Kotlin emits for
            // default arguments.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = NodeAssociation::class.java.getDeclaredConstructor(
                    String::class.java, // id: String
                    String::class.java, // name: String
                    String::class.java, // nodeType: String
                    Boolean::class.javaPrimitiveType, //isFolder: Boolean
                    Boolean::class.javaPrimitiveType, // isFile: Boolean
                    ZonedDateTime::class.java, // modifiedAt: ZonedDateTime
                    UserInfo::class.java, // modifiedByUser: UserInfo
                    ZonedDateTime::class.java, // createdAt: ZonedDateTime
                    UserInfo::class.java, // createdByUser: UserInfo
                    Boolean::class.javaObjectType, // isLocked: Boolean
                    String::class.java, // parentId: String
                    Boolean::class.javaObjectType, // isLink: Boolean
                    Boolean::class.javaObjectType, // isFavorite: Boolean
                    ContentInfo::class.java, // content: ContentInfo
                    List::class.java, // aspectNames: List<String>
                    Map::class.java, // properties: Map<String, Any?>
                    List::class.java, // allowableOperations: List<String>
                    PathInfo::class.java, // path: PathInfo
                    PermissionsInfo::class.java, // permissions: PermissionsInfo
                    Definition::class.java, // definition: Definition
                    AssociationInfo::class.java, // association: AssociationInfo
                    Int::class.javaPrimitiveType, // mask0: Int
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // call instead of being cached.
                this.constructorRef = localConstructor
            }
            // Required properties are checked here just as on the direct path. Passing mask0 lets
            // the constructor use each property's declared default wherever its bit is still set,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
                isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
                isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
                modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser ?: throw Util.missingProperty("modifiedByUser", "modifiedByUser", reader),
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
                association,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property on every call, including optional ones that are null, in the same
     * order as options.
     */
    override fun toJson(writer: JsonWriter, value_: NodeAssociation?) {
        // Null is rejected rather than written as JSON null; nullSafe() wraps this adapter to
        // allow nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each name is written immediately before its value, since the writer pairs a pending name
        // with the next value it receives.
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

        // When an optional property is null the delegate writes a JSON null; whether the name is
        // kept in the output then depends on the writer's serializeNulls setting.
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
        // The same list adapter is used again below for allowableOperations.
        nullableListOfStringAdapter.toJson(writer, value_.aspectNames)

        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)

        writer.name("allowableOperations")
        nullableListOfStringAdapter.toJson(writer, value_.allowableOperations)

        writer.name("path")
        nullablePathInfoAdapter.toJson(writer, value_.path)

        writer.name("permissions")
        nullablePermissionsInfoAdapter.toJson(writer, value_.permissions)

        writer.name("definition")
        nullableDefinitionAdapter.toJson(writer, value_.definition)

        writer.name("association")
        nullableAssociationInfoAdapter.toJson(writer, value_.association)

        // Closes the object opened by beginObject; the writer needs every begin matched by an end
        // before the output is complete.
        writer.endObject()
    }
}
