/*
 * Converts between JSON objects and VersionPaging using Moshi, delegating the single "list" field
 * to a VersionPagingList adapter. fromJson records in a bitmask whether "list" appeared. If it did
 * not, it builds the value through Kotlin's defaults constructor, cached in constructorRef.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VersionPagingJsonAdapter(moshi: Moshi) : JsonAdapter<VersionPaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val nullableVersionPagingListAdapter: JsonAdapter<VersionPagingList?> =
        moshi.adapter(VersionPagingList::class.java, emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<VersionPaging>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(VersionPaging)"
    }

    override fun fromJson(reader: JsonReader): VersionPaging {
        var list: VersionPagingList? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = nullableVersionPagingListAdapter.fromJson(reader)
                    // Clears bit 0 even for an explicit null, so a null list still counts as
                    // present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was read; otherwise mask0 is still -1 with bit 0 set, and the
        // defaults constructor fills list with its declared default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            return VersionPaging(
                list = list
            )
        }
        val localConstructor: Constructor<VersionPaging> = this.constructorRef ?:
        VersionPaging::class.java.getDeclaredConstructor(VersionPagingList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return localConstructor.newInstance(list, mask0, null)
    }

    /**
     * Writes the "list" name for every non-null value; a null list is handed to the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: VersionPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        nullableVersionPagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
