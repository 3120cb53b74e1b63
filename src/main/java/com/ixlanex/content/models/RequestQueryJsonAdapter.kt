/*
 * Reads and writes RequestQuery objects as JSON, where query is required and language and
 * userQuery are optional. fromJson rejects a null query as soon as it is read, and a missing one
 * before it builds the object. Only the optional keys clear bits in the mask, since query has no
 * default. When both optional keys appeared the primary constructor is used; otherwise a cached
 * reflective defaults constructor is used. toJson writes all three keys in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestQueryJsonAdapter(moshi: Moshi) : JsonAdapter<RequestQuery>()  {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "query",
            "language",
            "userQuery")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "query")

    private val nullableLanguageEnumAdapter: JsonAdapter<RequestQuery.LanguageEnum?> =
            moshi.adapter<RequestQuery.LanguageEnum?>(RequestQuery.LanguageEnum::class.java, emptySet(),
            "language")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "userQuery")

    @Volatile
    private var constructorRef: Constructor<RequestQuery>? = null


    override fun fromJson(reader: JsonReader): RequestQuery {
        var query: kotlin.String? = null
        var language: RequestQuery.LanguageEnum? = null
        var userQuery: kotlin.String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent query
                    // fails later with missingProperty.
                    query = stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
                    language = nullableLanguageEnumAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    userQuery = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 has bits 1 and 2 cleared and bit 0 still set, because bit 0 is never cleared
        // for query. With only query and language, mask0 is 0xfffffffd, so userQuery takes its
        // default through the else branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            RequestQuery(
                    query = query ?: throw Util.missingProperty("query", "query", reader),
                    language = language,
                    userQuery = userQuery
            )
        } else {
            // The lookup order is query, language, userQuery, the int mask, then the marker; a
            // race between threads only repeats the lookup.
            val localConstructor: Constructor<RequestQuery> = this.constructorRef ?: RequestQuery::class.java.getDeclaredConstructor(String::class.java,
                    RequestQuery.LanguageEnum::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    query ?: throw Util.missingProperty("query", "query", reader),
                    language,
                    userQuery,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestQuery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("language")
        nullableLanguageEnumAdapter.toJson(writer, value_.language)
        writer.name("userQuery")
        nullableStringAdapter.toJson(writer, value_.userQuery)
        writer.endObject()
    }

    /**
     * Capacity 34 is exactly the 21 + 12 + 1 characters appended.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RequestQuery").append(')')
        }
}
