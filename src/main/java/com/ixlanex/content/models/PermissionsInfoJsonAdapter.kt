/*
 * Maps PermissionsInfo to and from JSON with Moshi for four keys. fromJson clears one mask bit for
 * each key it reads. It then calls the primary constructor when all four keys appeared, or
 * otherwise the cached default-argument constructor found by reflection. toJson always writes the
 * four keys in declaration order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PermissionsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionsInfo>() {
  /**
   * Positions 0 to 3 match the case labels in fromJson, so reordering this list would send values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isInheritanceEnabled", "inherited",
      "locallySet", "settable")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInheritanceEnabled")

  /**
   * One adapter serves both inherited and locallySet, since both are lists of PermissionElement.
   */
  private val nullableListOfPermissionElementAdapter:
      JsonAdapter<List<PermissionElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PermissionElement::class.java),
      emptySet(), "inherited")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "settable")

  /**
   * Cached after the first reflective lookup, so later partial objects skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PermissionsInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PermissionsInfo").append(')') }

  override fun fromJson(reader: JsonReader): PermissionsInfo {
    return with(reader) {
      // Bits 0 to 3 track the four keys in options order; a bit still set after parsing marks that
      // key as absent.
      var mask0 = -1
      var isInheritanceEnabled: Boolean? = null
      var inherited: List<PermissionElement>? = null
      var locallySet: List<PermissionElement>? = null
      var settable: List<String>? = null
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // isInheritanceEnabled
            isInheritanceEnabled = nullableBooleanAdapter.fromJson(this)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            // inherited
            inherited = nullableListOfPermissionElementAdapter.fromJson(this)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            // locallySet
            locallySet = nullableListOfPermissionElementAdapter.fromJson(this)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            // settable
            settable = nullableListOfStringAdapter.fromJson(this)
            mask0 = mask0 and 0x8.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Calling skipName and then skipValue drops the unknown key together with its whole
            // value, including any nested content.
            skipValue()
          }
        }
      }
      endObject()
      // -1 with the low four bits cleared is -16, meaning every key was present, even if some held
      // JSON null.
      if (mask0 == -16) {
        // Single-pass construction
        PermissionsInfo(
            isInheritanceEnabled = isInheritanceEnabled,
            inherited = inherited,
            locallySet = locallySet,
            settable = settable
        )
      } else {
        // Reflective construction
        val localConstructor: Constructor<PermissionsInfo> = this@PermissionsInfoJsonAdapter.constructorRef ?:
            PermissionsInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PermissionsInfoJsonAdapter.constructorRef = it }
        // For example, if only settable was read, mask0 is -9. Bits 0 to 2 stay set, so the first
        // three fields take their null defaults and settable keeps the parsed list.
        localConstructor.newInstance(
            isInheritanceEnabled,
            inherited,
            locallySet,
            settable,
            mask0,
            null
        )
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PermissionsInfo?) {
    // Null input is rejected here; a caller that needs null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer){
      beginObject()
      name("isInheritanceEnabled")
      nullableBooleanAdapter.toJson(writer, value_.isInheritanceEnabled)
      name("inherited")
      nullableListOfPermissionElementAdapter.toJson(writer, value_.inherited)
      name("locallySet")
      nullableListOfPermissionElementAdapter.toJson(writer, value_.locallySet)
      name("settable")
      nullableListOfStringAdapter.toJson(writer, value_.settable)
      endObject()
    }
  }
}
