/*
 * Reads and writes GroupPaging as a JSON object with one "list" key, and hands the value to the
 * GroupPagingList adapter that Moshi supplies. fromJson records in a bit mask whether the key
 * appeared. If it did, fromJson calls the primary constructor; if not, it calls a reflected
 * constructor that takes the mask and applies the declared default for list.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ADVANCED: functions can be called on different threads. */
class GroupPagingJsonAdapter(moshi: Moshi) : JsonAdapter<GroupPaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableGroupPagingListAdapter: JsonAdapter<GroupPagingList?> =
      moshi.adapter(GroupPagingList::class.java, emptySet(), "list")

  /**
   * Filled on the first reflected construction. It is volatile so other threads see the stored
   * value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GroupPaging>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GroupPaging").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupPaging {
    var list: GroupPagingList? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = nullableGroupPagingListAdapter.fromJson(reader)
          // A JSON null still clears bit 0, so null is passed explicitly instead of the default. A
          // repeated key keeps the last value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      GroupPaging(
        list = list
      )
    } else {
      val localConstructor: Constructor<GroupPaging> = this.constructorRef ?:
          GroupPaging::class.java.getDeclaredConstructor(GroupPagingList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GroupPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableGroupPagingListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
