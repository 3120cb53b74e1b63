/*
 * Converts ResultNode objects to and from JSON objects using Moshi. Each of the 25 JSON keys is
 * matched through the precomputed options table, and its value is handed to one of the per-type
 * adapters that the constructor builds once from the Moshi instance. fromJson collects values into
 * locals and records which optional keys appeared in a bit mask. It then calls either the primary
 * constructor or a default-argument constructor, which is looked up by reflection and cached in
 * constructorRef. toJson writes every key in one fixed order, whether or not the value is null.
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
 * @see com.ixlanex.content.models.ResultNode
 */
class ResultNodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResultNode>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson. Indexes 9 to 24 are also the bit positions cleared in mask0 and the
     * positions of the matching constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "nodeType", "isFolder", "isFile", "modifiedAt", "modifiedByUser",
        "createdAt", "createdByUser", "isLocked", "parentId", "isLink", "isFavorite", "content",
        "aspectNames", "properties", "allowableOperations", "path", "permissions", "definition", "search",
        "archivedByUser", "archivedAt", "versionLabel", "versionComment"
    )

    /**
     * Decodes and encodes id, name and nodeType, and fromJson rejects a null result for each of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Looked up with the primitive boolean class, unlike nullableBooleanAdapter, which uses the
     * boxed type. It serves both isFolder and isFile.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isFolder"
    )

    /**
     * Shared by modifiedAt and createdAt. Moshi has no built-in adapter for java.time types, so
     * the Moshi instance passed in must have one registered, or this lookup fails while the
     * adapter is being constructed.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(), "modifiedAt"
    )

    /**
     * Serves the required modifiedByUser and createdByUser. archivedByUser resolves the same type
     * through its own nullable field below.
     */
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(
        UserInfo::class.java,
        emptySet(), "modifiedByUser"
    )

    /**
     * Uses the boxed Boolean so that a JSON null can be stored. It is shared by isLocked, isLink
     * and isFavorite.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isLocked"
    )

    /**
     * Shared by parentId, versionLabel and versionComment, all of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "parentId"
    )

    private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> = moshi.adapter(
        ContentInfo::class.java,
        emptySet(), "content"
    )

    /**
     * aspectNames and allowableOperations both decode through this one List<String> adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "aspectNames"
    )

    /**
     * Values go through Moshi's generic Object handling, so nested JSON comes back as maps, lists,
     * strings, Doubles, booleans or null. For example, a property value of 5 is read as 5.0.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Any::class.java
        ),
        emptySet(), "properties"
    )

    private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> = moshi.adapter(
        PathInfo::class.java,
        emptySet(), "path"
    )

    private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> = moshi.adapter(
        PermissionsInfo::class.java,
        emptySet(), "permissions"
    )

    private val nullableDefinitionAdapter: JsonAdapter<Definition?> = moshi.adapter(
        Definition::class.java,
        emptySet(), "definition"
    )

    private val nullableSearchEntryAdapter: JsonAdapter<SearchEntry?> = moshi.adapter(
        SearchEntry::class.java,
        emptySet(), "search"
    )

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(
        UserInfo::class.java,
        emptySet(), "archivedByUser"
    )

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(), "archivedAt"
    )

    @Volatile
    private var constructorRef: Constructor<ResultNode>? = null

    override fun fromJson(reader: JsonReader): ResultNode {
        // Every bit starts set, and for positions 9 to 24 a set bit tells the default-argument
        // constructor to use that parameter's declared default. Each optional key that appears
        // clears its bit even when its value is null, so an explicit null is passed on rather than
        // replaced by the default.
        var mask0 = -1
        // Required values start as null so that a key missing from the JSON can be detected once
        // the whole object has been read.
        var isFolder: Boolean? = null
        var isFile: Boolean? = null
        var isLocked: Boolean? = null
        var isLink: Boolean? = null
        var isFavorite: Boolean? = null
        var id: String? = null
        var name: String? = null
        var nodeType: String? = null
        var modifiedAt: ZonedDateTime? = null
        var modifiedByUser: UserInfo? = null
        var createdAt: ZonedDateTime? = null
        var createdByUser: UserInfo? = null
        var parentId: String? = null
        var content: ContentInfo? = null
        var aspectNames: List<String>? = null
        var properties: Map<String, Any?>? = null
        var allowableOperations: List<String>? = null
        var path: PathInfo? = null
        var permissions: PermissionsInfo? = null
        var definition: Definition? = null
        var search: SearchEntry? = null
        var archivedByUser: UserInfo? = null
        var archivedAt: ZonedDateTime? = null
        var versionLabel: String? = null
        var versionComment: String? = null
        reader.beginObject()
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here, reporting the reader's
                    // path. A key that is absent is reported only after endObject, through
                    // missingProperty.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                    }
                }
                2 -> {
                    nodeType = stringAdapter.fromJson(reader)
                    if (nodeType == null) {
                        throw Util.unexpectedNull(
                            "nodeType",
                            "nodeType", reader
                        )
                    }
                }
                3 -> {
                    // The same present-but-null rule applies to both required booleans.
                    isFolder = booleanAdapter.fromJson(reader)
                    if (isFolder == null) {
                        throw Util.unexpectedNull(
                            "isFolder",
                            "isFolder", reader
                        )
                    }
                }
                4 -> {
                    isFile = booleanAdapter.fromJson(reader)
                    if (isFile == null) {
                        throw Util.unexpectedNull(
                            "isFile",
                            "isFile", reader
                        )
                    }
                }
                5 -> {
                    // The same ZonedDateTime adapter also reads createdAt in branch 7.
                    modifiedAt = zonedDateTimeAdapter.fromJson(reader)
                    if (modifiedAt == null) {
                        throw Util.unexpectedNull(
                            "modifiedAt",
                            "modifiedAt", reader
                        )
                    }
                }
                6 -> {
                    modifiedByUser = userInfoAdapter.fromJson(reader)
                    if (modifiedByUser == null) {
                        throw Util.unexpectedNull(
                            "modifiedByUser",
                            "modifiedByUser", reader
                        )
                    }
                }
                7 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt", reader
                        )
                    }
                }
                8 -> {
                    createdByUser = userInfoAdapter.fromJson(reader)
                    if (createdByUser == null) {
                        throw Util.unexpectedNull(
                            "createdByUser",
                            "createdByUser", reader
                        )
                    }
                }
                9 -> {
                    // Optional keys skip the null check; the bit is cleared after decoding, so a
                    // value that fails to decode throws before the mask changes.
                    isLocked = nullableBooleanAdapter.fromJson(reader)
                    // 0xFFFFFDFF clears bit 9 (0x200), which matches isLocked, the tenth
                    // constructor parameter.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isLink = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    content = nullableContentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    // aspectNames and allowableOperations use the same adapter but clear different
                    // bits, 14 and 16.
                    allowableOperations = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    path = nullablePathInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    permissions = nullablePermissionsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    definition = nullableDefinitionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    search = nullableSearchEntryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    archivedByUser = nullableUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    archivedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    versionLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    versionComment = nullableStringAdapter.fromJson(reader)
                    // Bit 24 belongs to the last optional parameter. With bits 9 to 24 all cleared
                    // and bits 0 to 8 still set, the mask equals 0xFE0001FF.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace before any construction happens, so a missing required key is
        // reported only after the whole object has been read.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly
        if (mask0 == 0xFE0001FF.toInt()) {
            // Required values are checked again here because the loop rejects only explicit nulls,
            // not keys that never appeared.
            return ResultNode(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
                isFolder = isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
                isFile = isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
                modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
                modifiedByUser = modifiedByUser
                    ?: throw Util.missingProperty("modifiedByUser", "modifiedByUser", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdByUser = createdByUser
                    ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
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
                search = search,
                archivedByUser = archivedByUser,
                archivedAt = archivedAt,
                versionLabel = versionLabel,
                versionComment = versionComment
            )
        } else {
            // Reached whenever at least one optional key was absent. For example, JSON with the
            // nine required keys plus isLocked clears only bit 9, which gives 0xFFFFFDFF, so every
            // other optional parameter takes its default. The parameter types must match
            // ResultNode's constructor, followed by the Int mask and the marker class, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResultNode> = this.constructorRef ?: ResultNode::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, ZonedDateTime::class.java, UserInfo::class.java,
                ZonedDateTime::class.java, UserInfo::class.java, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, ContentInfo::class.java,
                List::class.java, Map::class.java, List::class.java, PathInfo::class.java, PermissionsInfo::class.java,
                Definition::class.java, SearchEntry::class.java, UserInfo::class.java, ZonedDateTime::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stores the constructor only on the first lookup; later calls take the cached
                // value on the left side of the elvis operator.
                this.constructorRef = it
            }
            // Arguments follow constructor order. The trailing null fills the marker slot.
            // Optional arguments whose mask bits are still set are null here, and the constructor
            // replaces them with the defaults.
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
                search,
                archivedByUser,
                archivedAt,
                versionLabel,
                versionComment, mask0, null
            )
        }
    }

    /**
     * Output does not depend on which keys were present when the object was read; every property
     * is written back.
     */
    override fun toJson(writer: JsonWriter, value_: ResultNode?) {
        // Null is rejected rather than written as a JSON null; callers that need to write null
        // must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 25 keys in declaration order. Nullable properties are passed to their
        // adapters as null rather than skipped, so whether a null key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        // The required properties are written with the same adapters fromJson uses for them, so a
        // written object can be read back.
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
        // From here on every property is optional and written through a nullable adapter.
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
        // Map values are written back through Moshi's generic Object handling. A number read as
        // 5.0 is therefore written in its Double form.
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        writer.name("allowableOperations")
        nullableListOfStringAdapter.toJson(writer, value_.allowableOperations)
        writer.name("path")
        nullablePathInfoAdapter.toJson(writer, value_.path)
        writer.name("permissions")
        nullablePermissionsInfoAdapter.toJson(writer, value_.permissions)
        writer.name("definition")
        nullableDefinitionAdapter.toJson(writer, value_.definition)
        writer.name("search")
        nullableSearchEntryAdapter.toJson(writer, value_.search)
        writer.name("archivedByUser")
        nullableUserInfoAdapter.toJson(writer, value_.archivedByUser)
        writer.name("archivedAt")
        nullableZonedDateTimeAdapter.toJson(writer, value_.archivedAt)
        writer.name("versionLabel")
        nullableStringAdapter.toJson(writer, value_.versionLabel)
        writer.name("versionComment")
        // versionComment is the last key, matching the final entry in options.
        nullableStringAdapter.toJson(writer, value_.versionComment)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming ResultNode. The builder capacity of 32 matches the label's 32
     * characters.
     */
    override fun toString(): String {
        return (
            StringBuilder(32).apply {
                append("GeneratedJsonAdapter(")
                append("ResultNode")
                append(')')
            }
            ).toString()
    }
}
