/*
 * Converts SharedLink objects to and from JSON with Moshi, reading each of sixteen known keys
 * through a delegate adapter for its type that is looked up once at construction. fromJson
 * collects values into locals and clears one bit in a mask for each key it sees. It then either
 * calls the plain constructor, when every key appeared, or the Kotlin default-argument
 * constructor, found by reflection and cached, so that missing keys get their declared defaults.
 * toJson always writes all sixteen names in the same order as the options list, and delegates that
 * handle several fields are shared between them.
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

internal class SharedLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SharedLink>() {
  /**
   * Each name's position here is both its index in fromJson's when branches and its bit in the
   * mask, so reordering or inserting a name must be matched in both places; for example "path" is
   * index 15 and clears bit 15 with 0xffff7fff.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expiresAt", "nodeId",
      "name", "title", "description", "modifiedAt", "modifiedByUser", "sharedByUser", "content",
      "allowableOperations", "allowableOperationsOnTarget", "isFavorite", "properties",
      "aspectNames", "path")

  /**
   * One adapter serves id, nodeId, name, title and description; the trailing name passed is just
   * the first property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")

  private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(UserInfo::class.java,
      emptySet(), "modifiedByUser")

  private val nullableContentInfoAdapter: JsonAdapter<ContentInfo?> =
      moshi.adapter(ContentInfo::class.java, emptySet(), "content")

  /**
   * Shared by allowableOperations, allowableOperationsOnTarget and aspectNames.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "allowableOperations")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

  /**
   * Map values are declared as Any, so nested objects, arrays and numbers arrive in whatever form
   * the Moshi instance's adapter for Any produces.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Any::class.java), emptySet(), "properties")

  private val nullablePathInfoAdapter: JsonAdapter<PathInfo?> = moshi.adapter(PathInfo::class.java,
      emptySet(), "path")

  /**
   * Caches the reflective constructor lookup for the default-argument path; volatile makes a
   * stored reference visible to other threads, and threads racing on the first miss each look it
   * up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SharedLink>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SharedLink").append(')')
    }

  override fun fromJson(reader: JsonReader): SharedLink {
    var id: String? = null
    var expiresAt: ZonedDateTime? = null
    var nodeId: String? = null
    var name: String? = null
    var title: String? = null
    var description: String? = null
    var modifiedAt: ZonedDateTime? = null
    var modifiedByUser: UserInfo? = null
    var sharedByUser: UserInfo? = null
    var content: ContentInfo? = null
    var allowableOperations: List<String>? = null
    var allowableOperationsOnTarget: List<String>? = null
    var isFavorite: Boolean? = null
    var properties: Map<String, kotlin.Any?>? = null
    var aspectNames: List<String>? = null
    var path: PathInfo? = null
    // Starts with every bit set; bit i is cleared when the key at options index i is read, so any
    // set bit among the low sixteen marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, and since its bit is already
      // clear the mask is unaffected.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null overrides the parameter's
          // default with null instead of leaving the default in place.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresAt = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nodeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modifiedAt = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modifiedByUser = nullableUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sharedByUser = nullableUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          content = nullableContentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          allowableOperations = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          allowableOperationsOnTarget = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isFavorite = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          aspectNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          path = nullablePathInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so
          // unrecognised keys never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the upper sixteen bits remain set when all sixteen keys were read; a body holding just
    // id and name leaves mask0 as -1 and 0xfffffffe and 0xfffffff7, which is 0xfffffff6, so it
    // takes the reflective branch.
    return if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SharedLink(
          id = id,
          expiresAt = expiresAt,
          nodeId = nodeId,
          name = name,
          title = title,
          description = description,
          modifiedAt = modifiedAt,
          modifiedByUser = modifiedByUser,
          sharedByUser = sharedByUser,
          content = content,
          allowableOperations = allowableOperations,
          allowableOperationsOnTarget = allowableOperationsOnTarget,
          isFavorite = isFavorite,
          properties = properties,
          aspectNames = aspectNames,
          path = path
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SharedLink> = this.constructorRef ?:
          SharedLink::class.java.getDeclaredConstructor(String::class.java, ZonedDateTime::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ZonedDateTime::class.java, UserInfo::class.java, UserInfo::class.java,
          ContentInfo::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Map::class.java, List::class.java, PathInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Set bits in the mask tell the default-argument constructor which parameters to replace
      // with their defaults, and the trailing null fills the marker parameter; the argument order
      // must match the parameter types listed in getDeclaredConstructor.
      localConstructor.newInstance(
          id,
          expiresAt,
          nodeId,
          name,
          title,
          description,
          modifiedAt,
          modifiedByUser,
          sharedByUser,
          content,
          allowableOperations,
          allowableOperationsOnTarget,
          isFavorite,
          properties,
          aspectNames,
          path,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in the options order, passing nulls to the nullable delegates, while a
   * null SharedLink itself is rejected unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SharedLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("expiresAt")
    nullableZonedDateTimeAdapter.toJson(writer, value_.expiresAt)
    writer.name("nodeId")
    nullableStringAdapter.toJson(writer, value_.nodeId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("modifiedAt")
    nullableZonedDateTimeAdapter.toJson(writer, value_.modifiedAt)
    writer.name("modifiedByUser")
    nullableUserInfoAdapter.toJson(writer, value_.modifiedByUser)
    writer.name("sharedByUser")
    nullableUserInfoAdapter.toJson(writer, value_.sharedByUser)
    writer.name("content")
    nullableContentInfoAdapter.toJson(writer, value_.content)
    writer.name("allowableOperations")
    nullableListOfStringAdapter.toJson(writer, value_.allowableOperations)
    writer.name("allowableOperationsOnTarget")
    nullableListOfStringAdapter.toJson(writer, value_.allowableOperationsOnTarget)
    writer.name("isFavorite")
    nullableBooleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
    writer.name("aspectNames")
    nullableListOfStringAdapter.toJson(writer, value_.aspectNames)
    writer.name("path")
    nullablePathInfoAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
