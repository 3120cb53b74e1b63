/*
 * Converts PermissionsBody to and from a JSON object with Moshi. fromJson reads the two known keys
 * in any order, skips the rest and notes in a bit mask which keys were present. It then builds the
 * object either directly or through a reflectively found default-argument constructor, which it
 * caches. toJson writes both keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PermissionsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionsBody>() {
  /**
   * The indexes here are the case labels in fromJson: 0 is isInheritanceEnabled and 1 is
   * locallySet.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isInheritanceEnabled",
      "locallySet")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInheritanceEnabled")

  private val nullableListOfPermissionElementAdapter:
      JsonAdapter<List<PermissionElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PermissionElement::class.java),
      emptySet(), "locallySet")

  @Volatile
  private var constructorRef: Constructor<PermissionsBody>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PermissionsBody").append(')') }

  override fun fromJson(reader: JsonReader): PermissionsBody {
    return with(reader) {
      // Starts with every bit set; reading a key clears its bit, so a bit still set means the
      // constructor default is used.
      var mask0 = -1
      var isInheritanceEnabled: Boolean? = null
      var locallySet: List<PermissionElement>? = null
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // isInheritanceEnabled
            isInheritanceEnabled = nullableBooleanAdapter.fromJson(this)
            // A key given as JSON null still clears its bit, and a repeated key overwrites the
            // earlier value.
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            // locallySet
            locallySet = nullableListOfPermissionElementAdapter.fromJson(this)
            mask0 = mask0 and 0x2.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // -1 with bits 0 and 1 cleared is -4, which means both keys were read.
      if (mask0 == -4) {
        // Single-pass construction
        PermissionsBody(
            isInheritanceEnabled = isInheritanceEnabled,
            locallySet = locallySet
        )
      } else {
        // Reflective construction
        val localConstructor: Constructor<PermissionsBody> = this@PermissionsBodyJsonAdapter.constructorRef ?:
            PermissionsBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PermissionsBodyJsonAdapter.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults.
        // For example, if only isInheritanceEnabled was read, mask0 is -2, so locallySet falls
        // back to null. The trailing null fills the marker parameter.
        localConstructor.newInstance(
            isInheritanceEnabled,
            locallySet,
            mask0,
            null
        )
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PermissionsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      name("isInheritanceEnabled")
      // If the writer does not serialize nulls, a null value drops its name as well.
      nullableBooleanAdapter.toJson(writer, value_.isInheritanceEnabled)
      name("locallySet")
      nullableListOfPermissionElementAdapter.toJson(writer, value_.locallySet)
      endObject()
    }
  }
}
