/*
 * Converts between JSON objects and AuditEntry. Four required fields (id, auditApplicationId,
 * createdByUser, createdAt) are read with non-null adapters, plus an optional values map. Reading
 * collects the fields in any key order, skips unknown keys and rejects a JSON null for a required
 * field as soon as it is read. After the object closes, it reports the first required field that
 * is absent. A bit mask for values then chooses between the direct constructor and a cached
 * reflective one that applies the default for values. Writing emits all five keys in a fixed
 * order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import java.lang.reflect.Constructor

class AuditEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AuditEntry>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "auditApplicationId",
            "createdByUser",
            "createdAt",
            "values")

    /**
     * One adapter serves both id and auditApplicationId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java,
            emptySet(), "createdByUser")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "createdAt")

    /**
     * The map values are typed as Any, so whatever adapter Moshi holds for Object decides what
     * each value turns into.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.javaObjectType), emptySet(),
            "values")

    @Volatile
    private var constructorRef: Constructor<AuditEntry>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuditEntry)"

    override fun fromJson(reader: JsonReader): AuditEntry {
        var id: String? = null
        var auditApplicationId: String? = null
        var createdByUser: UserInfo? = null
        var createdAt: ZonedDateTime? = null
        var values: Map<String, Any?>? = null
        // Only bit 4 is ever cleared, and it stands for values, the fifth constructor parameter.
        // For example, -1 and 0xffffffef gives 0xffffffef, which is -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws here and stops parsing. An
                    // absent key is caught only after the loop, through missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    auditApplicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditApplicationId", "auditApplicationId", reader)
                }
                2 -> {
                    createdByUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdByUser", "createdByUser", reader)
                }
                3 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                4 -> {
                    values = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only when "values" was read, even if its value was null. Then
        // no default is needed.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters, pass directly to the constructor.
            return AuditEntry(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    auditApplicationId = auditApplicationId ?: throw Util.missingProperty("auditApplicationId", "auditApplicationId", reader),
                    createdByUser = createdByUser ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    values = values
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Synthetic constructor that fills in defaults for the parameters flagged in the mask.
                localConstructor = AuditEntry::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, UserInfo::class.java,
            ZonedDateTime::class.java,
            Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The same required-field checks apply here. Only values can come from its default,
            // and that happens when the "values" key never appeared.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    auditApplicationId ?: throw Util.missingProperty("auditApplicationId", "auditApplicationId", reader),
                    createdByUser ?: throw Util.missingProperty("createdByUser", "createdByUser", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    values,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null AuditEntry throws rather than writing JSON null. Required fields are non-null by
     * type, so only values can be written as null.
     */
    override fun toJson(writer: JsonWriter, value_: AuditEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("auditApplicationId")
        stringAdapter.toJson(writer, value_.auditApplicationId)
        writer.name("createdByUser")
        userInfoAdapter.toJson(writer, value_.createdByUser)
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("values")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
