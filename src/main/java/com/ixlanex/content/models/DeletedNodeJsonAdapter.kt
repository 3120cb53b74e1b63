/*
 * Converts DeletedNode objects to and from JSON objects through Moshi's streaming JsonReader and
 * JsonWriter. The constructor obtains one delegate adapter per property type from the given Moshi,
 * and fromJson and toJson send each named property through its matching delegate. Reading collects
 * every property into a local and records in a bit mask which of the eleven optional properties
 * appeared. It then builds the object through the primary constructor, or through a
 * default-arguments constructor found by reflection and cached in a volatile field. Writing emits
 * all twenty-two properties in one fixed order.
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

/**
 * All delegates are resolved once, here, so one instance is meant to be reused. If moshi has no
 * adapter for UserInfo, ZonedDateTime or another nested type, construction fails.
 */
class DeletedNodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeletedNode>() {
  /**
   * selectName returns a name's position in this list, so id is 0 and definition is 21. The when
   * branches in fromJson and the mask bits both depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "nodeType", "isFolder", "isFile", "modifiedAt", "modifiedByUser", "createdAt",
      "createdByUser", "archivedByUser", "archivedAt", "isLocked", "parentId", "isLink",
      "isFavorite", "content", "aspectNames", "properties", "allowableOperations",
      "path", "permissions", "definition")

  /**
   * Shared by id, name and nodeType. This adapter does not reject a JSON null, so fromJson turns a
   * null into unexpectedNull for each of these fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFolder")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "modifiedAt")

  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java,
      emptySet(), "modifiedByUser")

  /**
   * Boxed Boolean, so a JSON null can reach the nullable isLocked, isLink and isFavorite.
   * booleanAdapter uses the primitive type for the two required flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")

  /**
   * Requests the same String type as stringAdapter; the only difference is that fromJson accepts
   * null from it for parentId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentId")

  private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> =
      moshi.adapter(ContentInfo::class.java, emptySet(), "content")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "aspectNames")

  /**
   * Values are typed as Any, so nested JSON arrives as Moshi's generic maps, lists, numbers,
   * strings or booleans rather than typed models.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "properties")

  private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> =
      moshi.adapter(PathInfo::class.java, emptySet(), "path")

  private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> =
      moshi.adapter(PermissionsInfo::class.java, emptySet(), "permissions")

  private val nullableDefinitionAdapter: JsonAdapter<Definition?> =
      moshi.adapter(Definition::class.java, emptySet(), "definition")

  @Volatile
  private var constructorRef: Constructor<DeletedNode>? = null

  /**
   * Capacity 33 is exactly the length of GeneratedJsonAdapter(DeletedNode): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DeletedNode").append(')')
  }

  /**
   * A required property fails in two ways: a present JSON null throws unexpectedNull at once,
   * while an absent key throws missingProperty only after the whole object is read. If a key
   * repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): DeletedNode {
    var id: String? = null
    var name: String? = null
    var nodeType: String? = null
    var isFolder: Boolean? = null
    var isFile: Boolean? = null
    var modifiedAt: ZonedDateTime? = null
    var modifiedByUser: UserInfo? = null
    var createdAt: ZonedDateTime? = null
    var createdByUser: UserInfo? = null
    var archivedByUser: UserInfo? = null
    var archivedAt: ZonedDateTime? = null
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
    // Every bit starts set. Bits 11 to 21 match the optional constructor parameters isLocked
    // through definition, and each is cleared when that property is read. A bit still set tells
    // the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader lands on the next name whatever nesting the
          // unknown value had.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          nodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeType",
              "nodeType", reader)
        }
        3 -> {
          isFolder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFolder",
              "isFolder", reader)
        }
        4 -> {
          isFile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFile",
              "isFile", reader)
        }
        5 -> {
          modifiedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedAt",
              "modifiedAt", reader)
        }
        6 -> {
          modifiedByUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedByUser",
              "modifiedByUser", reader)
        }
        7 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        8 -> {
          createdByUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdByUser",
              "createdByUser", reader)
        }
        9 -> {
          archivedByUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archivedByUser",
              "archivedByUser", reader)
        }
        10 -> {
          archivedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archivedAt",
              "archivedAt", reader)
        }
        11 -> {
          // The bit is cleared even for a JSON null, so an explicit null reaches the constructor
          // as null instead of being replaced by the default.
          isLocked = nullableBooleanAdapter.fromJson(reader)
          // 0xfffff7ff has only bit 11 clear, matching isLocked's parameter index; each later
          // branch clears the next bit up, ending at bit 21 for definition.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isLink = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isFavorite = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          content = nullableContentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          aspectNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          allowableOperations = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          path = nullablePathInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          permissions = nullablePermissionsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          definition = nullableDefinitionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
      }
    }
    // Required-key checks run only after the closing brace is consumed, so a missing key anywhere
    // in the object is reported here rather than where it would have appeared.
    reader.endObject()
    // 0xffc007ff is -1 with bits 11 to 21 cleared, so it means all eleven optional keys appeared.
    // If only path is missing, bit 19 stays set, mask0 is 0xffc807ff, and the else branch runs.
    if (mask0 == 0xffc007ff.toInt()) {
      // Every optional property was present: call the primary constructor directly.
      return DeletedNode(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
          isFolder = isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
          isFile = isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
          modifiedAt = modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt",
              reader),
          modifiedByUser = modifiedByUser ?: throw Util.missingProperty("modifiedByUser",
              "modifiedByUser", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          createdByUser = createdByUser ?: throw Util.missingProperty("createdByUser",
              "createdByUser", reader),
          archivedByUser = archivedByUser ?: throw Util.missingProperty("archivedByUser",
              "archivedByUser", reader),
          archivedAt = archivedAt ?: throw Util.missingProperty("archivedAt", "archivedAt",
              reader),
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
    } else {
      // Some optional properties were absent: let the synthetic constructor apply their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DeletedNode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              ZonedDateTime::class.java, UserInfo::class.java, ZonedDateTime::class.java,
              UserInfo::class.java, UserInfo::class.java, ZonedDateTime::class.java,
              Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, ContentInfo::class.java, List::class.java,
              Map::class.java, List::class.java, PathInfo::class.java, PermissionsInfo::class.java,
              Definition::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0 and the marker slot. Each
      // optional whose bit is still set is passed as null, and the synthetic constructor replaces
      // it with the declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
          isFolder ?: throw Util.missingProperty("isFolder", "isFolder", reader),
          isFile ?: throw Util.missingProperty("isFile", "isFile", reader),
          modifiedAt ?: throw Util.missingProperty("modifiedAt", "modifiedAt", reader),
          modifiedByUser ?: throw Util.missingProperty("modifiedByUser", "modifiedByUser",
              reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          createdByUser ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
          archivedByUser ?: throw Util.missingProperty("archivedByUser", "archivedByUser",
              reader),
          archivedAt ?: throw Util.missingProperty("archivedAt", "archivedAt", reader),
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
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes the twenty-two keys in the same order as options, optional ones included. How a null
   * optional value appears in the output is left to the writer and its delegate.
   */
  override fun toJson(writer: JsonWriter, value_: DeletedNode?) {
    // A null top-level value is rejected rather than written as JSON null. Wrapping this adapter
    // with nullSafe() handles null before this method runs.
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
    writer.name("createdAt")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("createdByUser")
    userInfoAdapter.toJson(writer, value_.createdByUser)
    writer.name("archivedByUser")
    userInfoAdapter.toJson(writer, value_.archivedByUser)
    writer.name("archivedAt")
    zonedDateTimeAdapter.toJson(writer, value_.archivedAt)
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
    writer.name("definition")
    nullableDefinitionAdapter.toJson(writer, value_.definition)
    writer.endObject()
  }
}
