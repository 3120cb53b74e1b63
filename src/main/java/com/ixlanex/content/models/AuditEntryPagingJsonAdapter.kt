/*
 * Converts between JSON objects and AuditEntryPaging, whose only key is "list". Reading hands the
 * value to the AuditEntryPagingList adapter from the given Moshi, skips every other name, and
 * tracks in a bit mask whether "list" appeared. A mask with bit 0 cleared calls the constructor
 * directly. Otherwise a cached reflective constructor applies the declared default, which is null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuditEntryPagingJsonAdapter(moshi: Moshi) : JsonAdapter<AuditEntryPaging>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "list")

    private val nullableAuditEntryPagingListAdapter: JsonAdapter<AuditEntryPagingList?> = moshi.adapter(AuditEntryPagingList::class.java,
            emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<AuditEntryPaging>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuditEntryPaging)"

    override fun fromJson(reader: JsonReader): AuditEntryPaging {
        var list: AuditEntryPagingList? = null
        // Bit 0 stands for list. It stays set, meaning use the default, unless the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so the
                    // direct constructor gets null. The result matches an absent key, whose
                    // default is also null.
                    list = nullableAuditEntryPagingListAdapter.fromJson(reader)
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
        // Example: for {"other":1} the key is skipped and mask0 stays -1, so the else branch
        // builds the object with list = null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters, pass directly to the constructor.
            return AuditEntryPaging(
                    list = list
            )
        } else {
            // The constructor is looked up once and kept in the volatile field. A race on the
            // first call only repeats the lookup.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Synthetic constructor that fills in defaults for the parameters flagged in the mask.
                localConstructor = AuditEntryPaging::class.java.getDeclaredConstructor(
            AuditEntryPagingList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    list,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writing a null AuditEntryPaging throws; callers wanting JSON null wrap the adapter in
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AuditEntryPaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableAuditEntryPagingListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
