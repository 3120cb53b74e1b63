/*
 * Maps JSON objects to NodeChildAssociation values and back with Moshi. It builds one adapter per
 * field type from the Moshi instance at construction. fromJson walks the object once, matches each
 * key against a fixed name table, keeps the values in locals and records in a bit mask which
 * optional fields were present. It then calls the constructor directly when all optional fields
 * were present, or otherwise calls the defaults constructor through reflection so that Kotlin
 * default values fill the gaps. toJson writes every field back under the same names, and the only
 * mutable state is the cached reflective constructor.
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
import java.time.ZonedDateTime
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class NodeChildAssociationJsonAdapter(moshi: Moshi) : JsonAdapter<NodeChildAssociation>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson and the constructor's parameter order, which also fixes the mask bits;
   * adding or moving a name means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "nodeType", "isFolder", "isFile", "modifiedAt", "modifiedByUser", "createdAt",
      "createdByUser", "isLocked", "parentId", "isLink", "isFavorite", "content", "aspectNames",
      "properties", "allowableOperations", "path", "permissions", "definition", "association"
  )

  /**
   * Shared by id, name and nodeType, so "id" is just the first property it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Built for the primitive Boolean type and used for the required isFolder and isFile, while
   * nullableBooleanAdapter below uses the boxed type so that the optional flags can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isFolder")

  /**
   * Serves both modifiedAt and createdAt.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "modifiedAt")

  /**
   * Serves both modifiedByUser and createdByUser.
   */
  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter<UserInfo>(UserInfo::class.java,
      emptySet(), "modifiedByUser")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLocked")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "parentId")

  private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> =
      moshi.adapter<ContentInfo?>(ContentInfo::class.java, emptySet(), "content")

  /**
   * Reused for allowableOperations as well as aspectNames, since both are nullable lists of
   * strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "aspectNames")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "properties")

  private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> =
      moshi.adapter<PathInfo?>(PathInfo::class.java, emptySet(), "path")

  private val nullablePermissionsInfoAdapter: JsonAdapter<PermissionsInfo?> =
      moshi.adapter<PermissionsInfo?>(PermissionsInfo::class.java, emptySet(), "permissions")

  private val nullableDefinitionAdapter: JsonAdapter<Definition?> =
      moshi.adapter<Definition?>(Definition::class.java, emptySet(), "definition")

  private val nullableChildAssociationInfoAdapter: JsonAdapter<ChildAssociationInfo?> =
      moshi.adapter<ChildAssociationInfo?>(ChildAssociationInfo::class.java, emptySet(), "association")

  /**
   * Caches the reflective defaults constructor, filled by the first fromJson call that leaves an
   * optional field absent. Volatile makes a stored value visible to other threads; if two threads
   * race, both look it up and one write replaces the other with an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NodeChildAssociation>? = null

  /**
   * The capacity 42 is only the builder's starting size; the resulting text never changes.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NodeChildAssociation").append(')')
  }

  /**
   * A required field holding JSON null fails as soon as it is read. A required field that is
   * absent fails only after the closing brace, because absence is known only once all keys have
   * been seen.
   */
  override fun fromJson(reader: JsonReader): NodeChildAssociation {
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
      var association: ChildAssociationInfo? = null
      // The optional constructor parameter at index i owns bit i; starting at -1 sets every bit,
      // and reading a field clears its bit. Bits 0 to 8 belong to required parameters and stay
      // set. Example: reading only isLocked (index 9) and parentId (index 10) leaves 0xfffff9ff.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Known names yield their index in options and anything else yields -1. A repeated key
          // simply overwrites the earlier local, so the last occurrence wins.
          when (reader.selectName(options)) {
              0 -> {
                  // JSON null for a required field is rejected here instead of waiting for the
                  // missing-property check.
                  id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                      reader)
              }
              1 -> {
                  name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                      "name", reader)
              }
              2 -> {
                  nodeType = stringAdapter.fromJson(reader) ?:
                      throw unexpectedNull("nodeType", "nodeType", reader)
              }
              3 -> {
                  isFolder = booleanAdapter.fromJson(reader) ?:
                      throw unexpectedNull("isFolder", "isFolder", reader)
              }
              4 -> {
                  isFile = booleanAdapter.fromJson(reader) ?:
                      throw unexpectedNull("isFile", "isFile", reader)
              }
              5 -> {
                  modifiedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                      throw unexpectedNull("modifiedAt", "modifiedAt", reader)
              }
              6 -> {
                  modifiedByUser = userInfoAdapter.fromJson(reader) ?:
                      throw unexpectedNull("modifiedByUser", "modifiedByUser", reader)
              }
              7 -> {
                  createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
                      throw unexpectedNull("createdAt", "createdAt", reader)
              }
              8 -> {
                  createdByUser = userInfoAdapter.fromJson(reader) ?:
                      throw unexpectedNull("createdByUser", "createdByUser", reader)
              }
              9 -> {
                  isLocked = nullableBooleanAdapter.fromJson(reader)
                  // The bit is cleared even when the value read is null, so an explicit JSON null
                  // overrides the Kotlin default, while an absent key keeps the default.
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  parentId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  isLink = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  isFavorite = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  content = nullableContentInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  aspectNames = nullableListOfStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  // Same adapter as aspectNames; the two fields keep separate locals and separate
                  // mask bits.
                  allowableOperations = nullableListOfStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              17 -> {
                  path = nullablePathInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffdffff.toInt()
              }
              18 -> {
                  permissions = nullablePermissionsInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffbffff.toInt()
              }
              19 -> {
                  definition = nullableDefinitionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }
              20 -> {
                  association = nullableChildAssociationInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // selectName leaves an unmatched name unread, so skipName above consumes it
                  // before the value is discarded; without it the loop would misread the stream at
                  // unknown keys.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xffe001ff is -1 with bits 9 through 20 cleared, which covers exactly the twelve optional
      // fields. Equality therefore means every optional key appeared and no default is needed. If
      // isLink is missing, for example, bit 11 stays set and the reflective branch runs.
      if (mask0 == 0xffe001ff.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return NodeChildAssociation(
              id = id ?: throw missingProperty("id", "id", reader),
              name = name ?: throw missingProperty("name", "name", reader),
              nodeType = nodeType ?: throw missingProperty("nodeType", "nodeType", reader),
              isFolder = isFolder ?: throw missingProperty("isFolder", "isFolder",
                  reader),
              isFile = isFile ?: throw missingProperty("isFile", "isFile", reader),
              modifiedAt = modifiedAt ?: throw missingProperty("modifiedAt", "modifiedAt",
                  reader),
              modifiedByUser = modifiedByUser ?: throw missingProperty("modifiedByUser",
                  "modifiedByUser", reader),
              createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt",
                  reader),
              createdByUser = createdByUser ?: throw missingProperty("createdByUser",
                  "createdByUser", reader),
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
          // Reflectively invoke the synthetic defaults constructor, which takes primitive masks
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<NodeChildAssociation> =
              this.constructorRef ?: NodeChildAssociation::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, Boolean::class.java,
                  Boolean::class.java, ZonedDateTime::class.java, UserInfo::class.java, ZonedDateTime::class.java,
                  UserInfo::class.java, Boolean::class.javaObjectType, String::class.java,
                  Boolean::class.javaObjectType, Boolean::class.javaObjectType, ContentInfo::class.java,
                  List::class.java, Map::class.java, List::class.java, PathInfo::class.java,
                  PermissionsInfo::class.java, Definition::class.java, ChildAssociationInfo::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
          // Arguments follow the constructor's declared order, then the mask, where each still-set
          // bit makes the constructor substitute that parameter's default, then null for the
          // marker parameter. Missing required fields throw while the arguments are evaluated,
          // before any instance is created.
          return localConstructor.newInstance(
              id ?: throw missingProperty("id", "id", reader),
              name ?: throw missingProperty("name", "name", reader),
              nodeType ?: throw missingProperty("nodeType", "nodeType", reader),
              isFolder ?: throw missingProperty("isFolder", "isFolder", reader),
              isFile ?: throw missingProperty("isFile", "isFile", reader),
              modifiedAt ?: throw missingProperty("modifiedAt", "modifiedAt", reader),
              modifiedByUser ?: throw missingProperty("modifiedByUser", "modifiedByUser", reader),
              createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
              createdByUser ?: throw missingProperty("createdByUser", "createdByUser", reader),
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
   * Rejects a null value instead of writing JSON null; callers that need null output must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: NodeChildAssociation?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes all 21 names in options order, required fields first, without comparing any value
      // to its default, so the output round-trips through fromJson.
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
      // Optional fields are written even when null; the writer's serializeNulls setting decides
      // whether such an entry appears in the output.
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
      writer.name("association")
      nullableChildAssociationInfoAdapter.toJson(writer, value_.association)
      writer.endObject()
  }
}
