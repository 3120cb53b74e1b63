/*
 * Converts a CommentBody to and from a JSON object that has one content string. Reading matches
 * keys through options, skips unknown keys, and throws if content is null or absent. Writing
 * always emits only the content key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content") 

    /**
     * Moshi uses the trailing "content" argument as the field name in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "content")

    /**
     * A capacity of 33 is exactly the length of the returned text (21 + 11 + 1 characters).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CommentBody").append(')') 
    }

    override fun fromJson(reader: JsonReader): CommentBody {
        reader.beginObject()
        var content: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for content and -1 for any other key. If content appears twice,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object without content fails here, reporting the
        // reader's path.
        return CommentBody(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
