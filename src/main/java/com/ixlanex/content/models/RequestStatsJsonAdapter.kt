/*
 * Converts RequestStats to and from a JSON object with sixteen keys, reading and writing each
 * value through a delegate adapter taken from the Moshi instance. fromJson records in a bitmask
 * which keys appeared. It then builds the object with the plain constructor if all sixteen were
 * seen, or else with a defaults constructor found by reflection and cached in constructorRef, so
 * that absent properties keep their declared defaults. toJson writes every property in one fixed
 * order, so its output read back marks all keys as present. The options list, the when branches,
 * the mask bits and the constructor parameters must keep the same order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequestStatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestStats>() {

    /**
     * selectName returns the index of a matched key in this list, and that index picks both the
     * branch in fromJson and the bit the branch clears. Reordering this list without reordering
     * those would break the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field",
        "label",
        "min",
        "max",
        "sum",
        "countValues",
        "missing",
        "mean",
        "stddev",
        "sumOfSquares",
        "distinctValues",
        "countDistinct",
        "cardinality",
        "cardinalityAccuracy",
        "excludeFilters",
        "percentiles"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "field"
    )
    /**
     * One adapter serves all eleven Boolean properties from "min" to "cardinality". It asks for
     * the boxed type so that a JSON null reads back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "min")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "cardinalityAccuracy"
    )
    /**
     * Both list adapters are built from a parameterized List type, so each element is read by the
     * String or the boxed Float adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "excludeFilters"
    )
    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Float::class.javaObjectType
        ),
        emptySet(), "percentiles"
    )

    /**
     * Capacity 34 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 12
     * of "RequestStats" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RequestStats").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<RequestStats>? = null

    /**
     * Every local starts as null and every bit of mask0 starts set, so a key that never appears
     * leaves its value null and its bit set.
     */
    override fun fromJson(reader: JsonReader): RequestStats {
        var mask0 = -1
        var field: String? = null
        var label: String? = null
        var min: Boolean? = null
        var max: Boolean? = null
        var sum: Boolean? = null
        var countValues: Boolean? = null
        var missing: Boolean? = null
        var mean: Boolean? = null
        var stddev: Boolean? = null
        var sumOfSquares: Boolean? = null
        var distinctValues: Boolean? = null
        var countDistinct: Boolean? = null
        var cardinality: Boolean? = null
        var cardinalityAccuracy: Float? = null
        var excludeFilters: List<String>? = null
        var percentiles: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Moshi consumes no name that matches none of the options, so both the name
                    // and its whole value are skipped to move past an unknown key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch stores the decoded value and clears the key's bit even when the JSON
                // value is null, so an explicit null stays null and does not take the default. A
                // repeated key overwrites the earlier value and clears the same bit again.
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    min = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    max = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    sum = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    countValues = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    missing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    mean = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    stddev = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    sumOfSquares = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    distinctValues = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    countDistinct = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    cardinality = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    cardinalityAccuracy = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    excludeFilters = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    percentiles = nullableListOfFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is -1 with its low sixteen bits cleared, which happens only when every key
        // appeared at least once. If every key but "percentiles" appears, mask0 is -32768 and the
        // defaults constructor below is used.
        return if (mask0 == -65536) {
            RequestStats(
                field = field,
                label = label,
                min = min,
                max = max,
                sum = sum,
                countValues = countValues,
                missing = missing,
                mean = mean,
                stddev = stddev,
                sumOfSquares = sumOfSquares,
                distinctValues = distinctValues,
                countDistinct = countDistinct,
                cardinality = cardinality,
                cardinalityAccuracy = cardinalityAccuracy,
                excludeFilters = excludeFilters,
                percentiles = percentiles
            )
        } else {
            // Otherwise the defaults constructor is used. Its parameters must follow the property
            // order, then the Int mask and the marker. A set bit makes that property take its
            // declared default in place of the passed null. For example, if only "field" is
            // present mask0 is -2, so the other fifteen fall back to defaults.
            val localConstructor = this.constructorRef
                ?: RequestStats::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments must line up one for one with the parameter types looked up above, ending
            // with mask0 and a null for the marker slot.
            localConstructor.newInstance(
                field,
                label,
                min,
                max,
                sum,
                countValues,
                missing,
                mean,
                stddev,
                sumOfSquares,
                distinctValues,
                countDistinct,
                cardinality,
                cardinalityAccuracy,
                excludeFilters,
                percentiles,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected outright, and callers that need nullable output wrap this adapter
     * with nullSafe. Every key is written even when its value is null, and the writer's
     * serializeNulls setting decides whether those null members appear.
     */
    override fun toJson(writer: JsonWriter, value_: RequestStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("min")
        nullableBooleanAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableBooleanAdapter.toJson(writer, value_.max)
        writer.name("sum")
        nullableBooleanAdapter.toJson(writer, value_.sum)
        writer.name("countValues")
        nullableBooleanAdapter.toJson(writer, value_.countValues)
        writer.name("missing")
        nullableBooleanAdapter.toJson(writer, value_.missing)
        writer.name("mean")
        nullableBooleanAdapter.toJson(writer, value_.mean)
        writer.name("stddev")
        nullableBooleanAdapter.toJson(writer, value_.stddev)
        writer.name("sumOfSquares")
        nullableBooleanAdapter.toJson(writer, value_.sumOfSquares)
        writer.name("distinctValues")
        nullableBooleanAdapter.toJson(writer, value_.distinctValues)
        writer.name("countDistinct")
        nullableBooleanAdapter.toJson(writer, value_.countDistinct)
        writer.name("cardinality")
        nullableBooleanAdapter.toJson(writer, value_.cardinality)
        writer.name("cardinalityAccuracy")
        nullableFloatAdapter.toJson(writer, value_.cardinalityAccuracy)
        writer.name("excludeFilters")
        nullableListOfStringAdapter.toJson(writer, value_.excludeFilters)
        writer.name("percentiles")
        nullableListOfFloatAdapter.toJson(writer, value_.percentiles)
        writer.endObject()
    }
}
