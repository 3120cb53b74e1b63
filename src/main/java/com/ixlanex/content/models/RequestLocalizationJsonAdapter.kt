/*
 * Maps RequestLocalization to a JSON object with a timezone string and a locales string list, each
 * read and written through its own nested adapter. fromJson clears bit 0 or 1 of a mask for each
 * key found. If both keys are present it makes a plain constructor call. Otherwise a cached,
 * reflected defaults constructor receives the mask, so missing keys keep their null defaults.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestLocalizationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLocalization>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "timezone", "locales"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "timezone"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "locales"
    )

    @Volatile
    private var constructorRef: Constructor<RequestLocalization>? =
        null

    override fun toString(): String {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RequestLocalization")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestLocalization {
        var mask = -1
        reader.beginObject()
        var timezone: String? = null
        var locales: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }

                1 -> {
                    // An explicit null or an empty array both clear bit 1, so either replaces the
                    // default; only an absent key leaves the bit set.
                    locales = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when both bits were cleared; a body of {} leaves the mask at -1 and builds
        // the object entirely from defaults.
        return if (mask == 0xfffffffc.toInt()) {
            RequestLocalization(
                timezone = timezone,
                locales = locales
            )
        } else {
            // List is passed raw because the parameter type is erased, and the Int and marker
            // class identify the defaults constructor.
            val localConstructor = constructorRef ?: RequestLocalization::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                timezone,
                locales,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestLocalization?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("locales")
        nullableListOfStringAdapter.toJson(writer, value.locales)
        writer.endObject()
    }
}
