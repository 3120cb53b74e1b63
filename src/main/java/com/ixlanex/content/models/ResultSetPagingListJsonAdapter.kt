/*
 * Converts ResultSetPagingList to and from JSON with Moshi, using one nested adapter per field,
 * all created from the Moshi instance at construction. fromJson matches keys by their position in
 * options and records each key seen in a bitmask. It then builds the object through either the
 * plain constructor or a cached defaults constructor. toJson writes all three keys in the same
 * order as options.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultSetPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultSetPagingList>() {
  /**
   * The indices returned by selectName follow this order, so the when branches in fromJson depend
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "context", "entries")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val nullableResultSetContextAdapter: JsonAdapter<ResultSetContext?> =
      moshi.adapter(ResultSetContext::class.java, emptySet(), "context")

  private val nullableListOfResultSetRowEntryAdapter: JsonAdapter<List<ResultSetRowEntry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultSetRowEntry::class.java),
      emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<ResultSetPagingList>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResultSetPagingList").append(')') }

  override fun fromJson(reader: JsonReader): ResultSetPagingList {
    var pagination: Pagination? = null
    var context: ResultSetContext? = null
    var entries: List<ResultSetRowEntry>? = null
    // Bits 0, 1 and 2 track pagination, context and entries; each bit is cleared when its key is
    // read, whatever the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pagination = nullablePaginationAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          context = nullableResultSetContextAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          entries = nullableListOfResultSetRowEntryAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were present. If entries was missing, mask0 ends as -1 and
    // ~1 and ~2 = 0xfffffffc. Bit 2 stays set, and the defaults constructor fills entries with its
    // declared default.
    if (mask0 == 0xfffffff8.toInt()) {
      return ResultSetPagingList(
        pagination,
        context,
        entries
      )
    } else {
      val localConstructor = constructorRef ?:
          ResultSetPagingList::class.java.getDeclaredConstructor(Pagination::class.java,
          ResultSetContext::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          pagination,
          context,
          entries,
          mask0,
          null)
    }
  }

  /**
   * Null fields are passed to the nested adapters, which write JSON null; whether the writer keeps
   * such name and null pairs depends on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ResultSetPagingList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value_.pagination)
    writer.name("context")
    nullableResultSetContextAdapter.toJson(writer, value_.context)
    writer.name("entries")
    nullableListOfResultSetRowEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
