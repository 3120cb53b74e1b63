/*
 * Converts GroupPagingList to and from a JSON object with "pagination" and "entries" keys. Each
 * value goes to an adapter that Moshi resolves at construction, with entries typed as
 * List<GroupEntry>. fromJson clears one mask bit for each key it reads. When both keys were seen
 * the primary constructor runs; otherwise a reflected constructor taking the mask keeps the
 * declared defaults for the missing keys.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ADVANCED: functions can be called on different threads. */
class GroupPagingListJsonAdapter(moshi: Moshi) : JsonAdapter<GroupPagingList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(),
      "pagination")

  private val nullableListOfGroupEntryAdapter: JsonAdapter<List<GroupEntry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupEntry::class.java), emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<GroupPagingList>? = null

  /**
   * Capacity 37 equals the result length: 21 prefix characters, 15 for the name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupPagingList").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupPagingList {
    var pagination: Pagination? = null
    var entries: List<GroupEntry>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pagination = nullablePaginationAdapter.fromJson(reader)
          // Bit 0 tracks pagination and bit 1 tracks entries. A JSON null still clears its bit, so
          // null is passed explicitly rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          entries = nullableListOfGroupEntryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. If only "entries" appears, mask0 ends as 0xfffffffd
    // (-3), and the default for pagination is taken from the constructor below.
    return if (mask0 == 0xfffffffc.toInt()) {
      GroupPagingList(
        pagination = pagination,
        entries = entries
      )
    } else {
      // Looked up once and stored in the volatile constructorRef; concurrent first calls may each
      // look it up, which only repeats work. The trailing null fills the marker parameter.
      val localConstructor: Constructor<GroupPagingList> = this.constructorRef ?:
          GroupPagingList::class.java.getDeclaredConstructor(Pagination::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          pagination,
          entries,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GroupPagingList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written; whether a null value appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value_.pagination)
    writer.name("entries")
    nullableListOfGroupEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
