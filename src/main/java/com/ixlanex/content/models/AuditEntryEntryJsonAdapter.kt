/*
 * Converts between JSON objects and AuditEntryEntry, which wraps one optional AuditEntry under the
 * key "entry". Reading matches each name against options and hands the value to the AuditEntry
 * adapter taken from the given Moshi. A bit mask records whether the key appeared, and the mask
 * then picks either the plain constructor or a cached reflective one that applies the class's
 * default.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuditEntryEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AuditEntryEntry>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "entry")

    private val nullableAuditEntryAdapter: JsonAdapter<AuditEntry?> = moshi.adapter(AuditEntry::class.java,
            emptySet(), "entry")

    @Volatile
    private var constructorRef: Constructor<AuditEntryEntry>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuditEntryEntry)"

    override fun fromJson(reader: JsonReader): AuditEntryEntry {
        var entry: AuditEntry? = null
        // Bit 0 stands for entry. It starts set, since -1 is all ones, and is cleared once the key
        // is read. A bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. If "entry"
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    entry = nullableAuditEntryAdapter.fromJson(reader)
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
        // Example: with the key present, -1 and 0xfffffffe gives 0xfffffffe, so this branch runs.
        // With the key absent, mask0 stays -1, and the synthetic constructor leaves entry at its
        // declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters, pass directly to the constructor.
            return AuditEntryEntry(
                    entry = entry
            )
        } else {
            // The reflective lookup is cached in the volatile field so later calls skip it.
            // Threads racing on the first call may each do the lookup and store the same
            // constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Synthetic constructor that fills in defaults for the parameters flagged in the mask.
                localConstructor = AuditEntryEntry::class.java.getDeclaredConstructor(
            AuditEntry::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    entry,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * The "entry" name is always written. A null entry goes through the nullable adapter, and the
     * writer's null settings decide how it appears.
     */
    override fun toJson(writer: JsonWriter, value_: AuditEntryEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        nullableAuditEntryAdapter.toJson(writer, value_.entry)
        writer.endObject()
    }
}
