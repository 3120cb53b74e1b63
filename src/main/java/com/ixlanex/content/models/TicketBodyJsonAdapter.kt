/*
 * Converts TicketBody to and from JSON with Moshi, reading userId and password through one shared
 * nullable string adapter. fromJson records in a bit mask which keys appeared. When both appear it
 * calls the ordinary constructor. Otherwise it calls the reflective constructor that also takes
 * the mask, so absent fields get their Kotlin defaults. That constructor is looked up once and
 * cached in constructorRef. toJson always writes both keys, even when a value is null.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketBody>() {
    /**
     * Volatile so a constructor found on one thread is visible to others; threads racing here each
     * look up the same constructor and store it.
     */
    @Volatile
    private var constructorRef: Constructor<TicketBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "password")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TicketBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketBody {
        var userId: String? = null
        var password: String? = null
        // Bit cleared for each property read; set bits mean "use the default value".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to mark userId as read; the password branch clears bit 1 the
                    // same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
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
        // Example: reading both keys clears bits 0 and 1 of -1, giving 0xfffffffc, so the plain
        // constructor runs. With only userId read, bit 1 stays set, and the else branch passes the
        // mask so password falls back to its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return TicketBody(
                userId = userId,
                password = password
            )
        } else {
            val localConstructor: Constructor<TicketBody> = this.constructorRef
                ?: TicketBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                userId,
                password,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
