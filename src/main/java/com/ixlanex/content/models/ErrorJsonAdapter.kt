/*
 * Converts JSON objects of the form {"error": ...} to and from Error values with Moshi. The nested
 * value is handled by the ErrorError adapter obtained from the same Moshi instance. Reading skips
 * unknown names but requires a non-null "error", and writing rejects a null Error.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * selectName returns 0 for "error" and -1 for any other name, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorErrorAdapter: JsonAdapter<ErrorError> = moshi.adapter<ErrorError>(ErrorError::class.java, emptySet(), "error")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }

    override fun fromJson(reader: JsonReader): Error {
        // Stays null until the key is read. If "error" appears twice, the later value wins.
        var error: ErrorError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = errorErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "error" key fails here with missingProperty, which differs from the
        // unexpectedNull raised for an explicit null.
        return Error(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        // Callers writing nullable values must wrap the adapter with nullSafe() so that null never
        // reaches this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
