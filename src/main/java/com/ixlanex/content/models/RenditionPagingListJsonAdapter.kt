/*
 * Converts RenditionPagingList to and from a JSON object with the keys "pagination" and "entries",
 * passing each value to an adapter taken from the Moshi instance at construction. fromJson records
 * which keys appeared in a bitmask and uses it to choose between the plain constructor and
 * Kotlin's synthetic defaults constructor, which it looks up by reflection once and then caches.
 * toJson writes both keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenditionPagingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenditionPagingList>() {
    /**
     * The order here sets the numbers selectName returns: 0 for "pagination", 1 for "entries", and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "entries")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter<Pagination?>(Pagination::class.java, emptySet(), "pagination")

    private val nullableListOfRenditionEntryAdapter: JsonAdapter<List<RenditionEntry>?> =
            moshi.adapter<List<RenditionEntry>?>(
        Types.newParameterizedType(List::class.java, RenditionEntry::class.java),
        emptySet(), "entries")

    @Volatile
    private var constructorRef: Constructor<RenditionPagingList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RenditionPagingList)"

    override fun fromJson(reader: JsonReader): RenditionPagingList {
        var pagination: Pagination? = null
        var entries: List<RenditionEntry>? = null
        // Starts with every bit set; bit 0 is cleared once "pagination" is read and bit 1 once
        // "entries" is read. A repeated key overwrites the value and the bit stays cleared, and
        // whatever the adapter returns, including null, counts as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // pagination
                    pagination = nullablePaginationAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // entries
                    entries = nullableListOfRenditionEntryAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, so equality means both keys were
        // present; if only "entries" is present, mask0 stays -2 (0xfffffffe) with bit 0 set, and
        // the defaults path runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters were read, invoke the constructor directly.
            RenditionPagingList(
                pagination = pagination,
                entries = entries
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<RenditionPagingList> =
                this.constructorRef ?:
                    RenditionPagingList::class.java.getDeclaredConstructor(Pagination::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            // In Kotlin's defaults constructor a set mask bit means the declared default replaces
            // the argument passed in that position; the trailing null fills the marker parameter.
            localConstructor.newInstance(
            pagination,
            entries,
            mask0,
            null
            )
        }
    }

    /**
     * Writes both names even when the property is null, leaving null handling to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: RenditionPagingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.name("entries")
        nullableListOfRenditionEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
