/*
 * Converts Comment objects to and from JSON objects with Moshi, using ten keys that map one-to-one
 * onto Comment's constructor parameters. Values are delegated to four nested adapters, which are
 * looked up once in the constructor and shared by all fields of the same type. Reading stores each
 * key in a nullable local and rejects an explicit JSON null as soon as it is read. Only after the
 * object closes does it check that all ten keys appeared, and then it builds the Comment. Writing
 * always emits all ten keys in a fixed order and refuses a null Comment.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class CommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comment>() {
    /**
     * Name order matters: selectName returns the position of the matched name, and the when
     * branches in fromJson expect 0 for id through 9 for canDelete, so inserting or reordering a
     * name here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "content", "createdBy", "createdAt", "edited", "modifiedBy", "modifiedAt", "canEdit",
        "canDelete")

    /**
     * Shared by id, title and content; the last argument names a field only for Moshi's error
     * messages, which is also true of the adapters below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "id")

    private val personAdapter: JsonAdapter<Person> = moshi.adapter(Person::class.java, kotlin.collections.emptySet(),
        "createdBy")

    /**
     * Shared by createdAt and modifiedAt; Moshi has no built-in adapter for ZonedDateTime, so this
     * lookup relies on one being supplied to the Moshi instance passed in.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        kotlin.collections.emptySet(), "createdAt")

    /**
     * Shared by edited, canEdit and canDelete, just as personAdapter is shared by createdBy and
     * modifiedBy.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
        "edited")

    /**
     * Capacity 29 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 7 for
     * "Comment" and 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): Comment {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared; a key that occurs twice overwrites the earlier value, so the last occurrence
        // wins.
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var createdBy: Person? = null
        var createdAt: ZonedDateTime? = null
        var edited: Boolean? = null
        var modifiedBy: Person? = null
        var modifiedAt: ZonedDateTime? = null
        var canEdit: Boolean? = null
        var canDelete: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options yields -1, and both the name and its whole value,
                    // including nested objects or arrays, are skipped so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here with unexpectedNull,
                    // which is reported separately from a key that is absent altogether.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                3 -> {
                    createdBy = personAdapter.fromJson(reader)
                    if (createdBy == null) {
                        throw Util.unexpectedNull("createdBy", "createdBy", reader)
                    }
                }

                4 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                5 -> {
                    edited = booleanAdapter.fromJson(reader)
                    if (edited == null) {
                        throw Util.unexpectedNull("edited", "edited", reader)
                    }
                }

                6 -> {
                    modifiedBy = personAdapter.fromJson(reader)
                    if (modifiedBy == null) {
                        throw Util.unexpectedNull("modifiedBy", "modifiedBy", reader)
                    }
                }

                7 -> {
                    modifiedAt = zonedDateTimeAdapter.fromJson(reader)
                    if (modifiedAt == null) {
                        throw Util.unexpectedNull("modifiedAt", "modifiedAt", reader)
                    }
                }

                8 -> {
                    canEdit = booleanAdapter.fromJson(reader)
                    if (canEdit == null) {
                        throw Util.unexpectedNull("canEdit", "canEdit", reader)
                    }
                }

                9 -> {
                    canDelete = booleanAdapter.fromJson(reader)
                    if (canDelete == null) {
                        throw Util.unexpectedNull("canDelete", "canDelete", reader)
                    }
                }
            }
        }
        // Absence can only be judged once every key has been seen, so endObject runs first and the
        // missingProperty checks follow in declaration order; if several keys are missing, only
        // the first in this order is reported.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        if (createdBy == null) {
            throw Util.missingProperty("createdBy", "createdBy", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (edited == null) {
            throw Util.missingProperty("edited", "edited", reader)
        }
        if (modifiedBy == null) {
            throw Util.missingProperty("modifiedBy", "modifiedBy", reader)
        }
        if (modifiedAt == null) {
            throw Util.missingProperty("modifiedAt", "modifiedAt", reader)
        }
        if (canEdit == null) {
            throw Util.missingProperty("canEdit", "canEdit", reader)
        }
        if (canDelete == null) {
            throw Util.missingProperty("canDelete", "canDelete", reader)
        }
        // Every local is non-null by this point, so Kotlin smart-casts each one to the non-null
        // constructor parameter type.
        return Comment(
            id = id,
            title = title,
            content = content,
            createdBy = createdBy,
            createdAt = createdAt,
            edited = edited,
            modifiedBy = modifiedBy,
            modifiedAt = modifiedAt,
            canEdit = canEdit,
            canDelete = canDelete
        )
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        // Null is rejected rather than written as JSON null; wrapping this adapter with nullSafe()
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are always written, in the same order as options, so toJson output can be
        // read back by fromJson without failing a missing-property check.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createdBy")
        personAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("edited")
        booleanAdapter.toJson(writer, value_.edited)
        writer.name("modifiedBy")
        personAdapter.toJson(writer, value_.modifiedBy)
        writer.name("modifiedAt")
        zonedDateTimeAdapter.toJson(writer, value_.modifiedAt)
        writer.name("canEdit")
        booleanAdapter.toJson(writer, value_.canEdit)
        writer.name("canDelete")
        booleanAdapter.toJson(writer, value_.canDelete)
        writer.endObject()
    }
}
