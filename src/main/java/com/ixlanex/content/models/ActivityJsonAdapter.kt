/*
 * Reads and writes Activity as a JSON object through Moshi, sending each field's value to one of
 * five adapters fetched from the Moshi instance at construction. fromJson matches each key to an
 * index in options and fills local variables. It records in mask0 which of the three optional
 * fields appeared, and after the object closes it uses that mask to choose a constructor. toJson
 * writes all seven fields in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class ActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Activity>() {
    /**
     * selectName returns indexes in this order, with postPersonId at 0 and activitySummary at 6,
     * and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postPersonId",
            "id", "feedPersonId", "activityType", "siteId", "postedAt", "activitySummary")

    /**
     * All three required string fields share this adapter, and fromJson treats a null from it as
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "postPersonId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "siteId")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "postedAt")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "activitySummary")

    @Volatile
    private var constructorRef: Constructor<Activity>? = null

    /**
     * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(Activity)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Activity").append(')')
    }

    override fun fromJson(reader: JsonReader): Activity {
        var siteId: String? = null
        var postedAt: ZonedDateTime? = null
        var activitySummary: Map<String, String>? = null
        // Starts with every bit set. Bits 0x10, 0x20 and 0x40 stand for siteId, postedAt and
        // activitySummary and are cleared when those keys are read, so a bit still set tells the
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var postPersonId: String? = null
        var id: Long? = null
        var feedPersonId: String? = null
        var activityType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader is left at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field given as JSON null fails here with unexpectedNull, while an
                // absent one fails later with missingProperty.
                0 -> postPersonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postPersonId",
                        "postPersonId", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> feedPersonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedPersonId",
                        "feedPersonId", reader)
                3 -> activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
                        "activityType", reader)
                4 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // declared default.
                    siteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    activitySummary = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is every bit set except 0x10, 0x20 and 0x40, which means all three optional
        // keys were present, so the ordinary constructor needs no defaults.
        if (mask0 == 0xffffff8f.toInt()) {
            return Activity(
                postPersonId = postPersonId ?: throw Util.missingProperty("postPersonId", "postPersonId", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                feedPersonId = feedPersonId ?: throw Util.missingProperty("feedPersonId", "feedPersonId", reader),
                activityType = activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
                siteId = siteId,
                postedAt = postedAt,
                activitySummary = activitySummary
            )
        } else {
            // Reached when an optional key was missing. For example, if only siteId is present,
            // the mask is -1 and not 0x10 = 0xffffffef, and bits 0x20 and 0x40 stay set, so
            // postedAt and activitySummary take their declared defaults.
            val localConstructor: Constructor<Activity> = this.constructorRef ?:
                    Activity::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
                    String::class.java, String::class.java, String::class.java, ZonedDateTime::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                this.constructorRef = it }
            // Arguments follow the parameter types above, with the mask passed after the last
            // field and null filling the marker slot.
            return localConstructor.newInstance(
                postPersonId ?: throw Util.missingProperty("postPersonId", "postPersonId", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                feedPersonId ?: throw Util.missingProperty("feedPersonId", "feedPersonId", reader),
                activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
                siteId,
                postedAt,
                activitySummary,
                mask0,
                null
            )
        }
    }

    /**
     * Every field name is written, including the three nullable ones, whose adapters accept null
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: Activity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postPersonId")
        stringAdapter.toJson(writer, value_.postPersonId)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("feedPersonId")
        stringAdapter.toJson(writer, value_.feedPersonId)
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("siteId")
        nullableStringAdapter.toJson(writer, value_.siteId)
        writer.name("postedAt")
        nullableZonedDateTimeAdapter.toJson(writer, value_.postedAt)
        writer.name("activitySummary")
        nullableMapOfStringStringAdapter.toJson(writer, value_.activitySummary)
        writer.endObject()
    }
}
