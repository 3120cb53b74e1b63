/*
 * Converts RequestFacetField objects to and from JSON objects through Moshi. fromJson reads each
 * recognized key through a delegate adapter for its type and records in a bitmask which of the
 * eleven keys appeared. When every key appeared it calls the constructor directly; otherwise it
 * uses a cached reflective default-argument constructor. toJson writes all eleven keys in a fixed
 * order through the same delegates.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestFacetFieldJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFacetField>() {
    /**
     * Positions here are the indices that selectName returns, and the when branches and mask bits
     * in fromJson depend on them, so each key must keep its index in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "label", "prefix",
        "sort", "method", "missing", "limit", "offset", "mincount", "facetEnumCacheMinDf",
        "excludeFilters")

    /**
     * One String adapter serves field, label and prefix; the last argument only names the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field")

    private val nullableSortEnumAdapter: JsonAdapter<RequestFacetField.SortEnum?> =
        moshi.adapter(RequestFacetField.SortEnum::class.java, emptySet(), "sort")

    private val nullableMethodEnumAdapter: JsonAdapter<RequestFacetField.MethodEnum?> =
        moshi.adapter(RequestFacetField.MethodEnum::class.java, emptySet(), "method")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "missing")

    /**
     * Shared by limit, offset, mincount and facetEnumCacheMinDf.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "excludeFilters")

    @Volatile
    private var constructorRef: Constructor<RequestFacetField>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestFacetField").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestFacetField {
        var field: String? = null
        var label: String? = null
        var prefix: String? = null
        var sort: RequestFacetField.SortEnum? = null
        var method: RequestFacetField.MethodEnum? = null
        var missing: Boolean? = null
        var limit: Int? = null
        var offset: Int? = null
        var mincount: Int? = null
        var facetEnumCacheMinDf: Int? = null
        var excludeFilters: List<String>? = null
        // Starts with all bits set, and each key read clears its own bit (field is bit 0,
        // excludeFilters is bit 10), so a set low bit means that key was absent. An explicit JSON
        // null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sort = nullableSortEnumAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    method = nullableMethodEnumAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    missing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    mincount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    facetEnumCacheMinDf = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    excludeFilters = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has only the low eleven bits clear, which means every key appeared. For
        // example, JSON with only field and limit clears bits 0 and 6, giving 0xffffffbe, so the
        // default path is taken.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestFacetField(
                field = field,
                label = label,
                prefix = prefix,
                sort = sort,
                method = method,
                missing = missing,
                limit = limit,
                offset = offset,
                mincount = mincount,
                facetEnumCacheMinDf = facetEnumCacheMinDf,
                excludeFilters = excludeFilters
            )
        } else {
            // The eleven property types come first, followed by the Int mask and the marker type
            // that Kotlin's default-argument constructor takes; their order must match the primary
            // constructor.
            val localConstructor: Constructor<RequestFacetField> = this.constructorRef ?:
            RequestFacetField::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                RequestFacetField.SortEnum::class.java,
                RequestFacetField.MethodEnum::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For each parameter whose bit is still set in mask0, this constructor uses the
            // property's declared default in place of the passed value; the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                field,
                label,
                prefix,
                sort,
                method,
                missing,
                limit,
                offset,
                mincount,
                facetEnumCacheMinDf,
                excludeFilters,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestFacetField?) {
        // Null is rejected rather than written, and the message tells callers to use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in options order. A null property is passed to its delegate as
        // null, and whether its key still appears depends on the writer's serializeNulls setting.
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("sort")
        nullableSortEnumAdapter.toJson(writer, value_.sort)
        writer.name("method")
        nullableMethodEnumAdapter.toJson(writer, value_.method)
        writer.name("missing")
        nullableBooleanAdapter.toJson(writer, value_.missing)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("mincount")
        nullableIntAdapter.toJson(writer, value_.mincount)
        writer.name("facetEnumCacheMinDf")
        nullableIntAdapter.toJson(writer, value_.facetEnumCacheMinDf)
        writer.name("excludeFilters")
        nullableListOfStringAdapter.toJson(writer, value_.excludeFilters)
        writer.endObject()
    }
}
