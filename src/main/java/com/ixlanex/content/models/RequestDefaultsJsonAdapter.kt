/*
 * Converts RequestDefaults to and from a JSON object with five keys, passing each value to an
 * adapter obtained from Moshi when the adapter is built. The namespace and defaultFieldName
 * strings share one String adapter, and the two operator enums each get their own. fromJson clears
 * one mask bit per key it reads and skips unknown keys. If every key was seen, it calls the
 * constructor directly; otherwise it passes the mask to Kotlin's synthetic defaults constructor so
 * that missing properties take their declared defaults. That constructor is found by reflection
 * once and then cached. toJson always writes all five keys in the order listed in options.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestDefaultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestDefaults>() {
    /**
     * The position in this list is both the selectName result in fromJson and the mask bit used
     * for the key: textAttributes is bit 0, up to defaultFieldName as bit 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("textAttributes", "defaultFTSOperator", "defaultFTSFieldOperator", "namespace", "defaultFieldName")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "textAttributes")

    private val nullableDefaultFTSOperatorEnumAdapter: JsonAdapter<RequestDefaults.DefaultFTSOperatorEnum?> =
            moshi.adapter<RequestDefaults.DefaultFTSOperatorEnum?>(RequestDefaults.DefaultFTSOperatorEnum::class.java,
        emptySet(), "defaultFTSOperator")

    private val nullableDefaultFTSFieldOperatorEnumAdapter: JsonAdapter<RequestDefaults.DefaultFTSFieldOperatorEnum?>
            = moshi.adapter<RequestDefaults.DefaultFTSFieldOperatorEnum?>(RequestDefaults.DefaultFTSFieldOperatorEnum::class.java,
        emptySet(), "defaultFTSFieldOperator")

    /**
     * Serves both namespace and defaultFieldName, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "namespace")

    @Volatile
    private var constructorRef: Constructor<RequestDefaults>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RequestDefaults)"

    override fun fromJson(reader: JsonReader): RequestDefaults {
        var textAttributes: List<String>? = null
        var defaultFTSOperator: RequestDefaults.DefaultFTSOperatorEnum? = null
        var defaultFTSFieldOperator: RequestDefaults.DefaultFTSFieldOperatorEnum? = null
        var namespace: String? = null
        var defaultFieldName: String? = null
        // All bits start set, which means no key has been read yet; each branch below clears only
        // its own bit. A key that appears twice keeps the last value, and an explicit JSON null
        // still clears the bit, so that property gets null and not its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // textAttributes
                    textAttributes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // defaultFTSOperator
                    defaultFTSOperator = nullableDefaultFTSOperatorEnumAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // defaultFTSFieldOperator
                    defaultFTSFieldOperator = nullableDefaultFTSFieldOperatorEnumAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // namespace
                    namespace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // defaultFieldName
                    defaultFieldName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, so only a full set of keys matches. If only
        // "namespace" is missing, bit 3 stays set and mask0 is 0xffffffe8 (-24), which takes the
        // reflective path.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters were read, invoke the constructor directly.
            RequestDefaults(
                textAttributes = textAttributes,
                defaultFTSOperator = defaultFTSOperator,
                defaultFTSFieldOperator = defaultFTSFieldOperator,
                namespace = namespace,
                defaultFieldName = defaultFieldName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<RequestDefaults> = this.constructorRef ?: RequestDefaults::class.java.getDeclaredConstructor(
                List::class.java, RequestDefaults.DefaultFTSOperatorEnum::class.java,
                RequestDefaults.DefaultFTSFieldOperatorEnum::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // Set bits in mask0 tell Kotlin to replace the null placeholders of unread properties
            // with their defaults; the last argument fills the marker slot.
            localConstructor.newInstance(textAttributes, defaultFTSOperator, defaultFTSFieldOperator,
                    namespace, defaultFieldName, mask0, null)
        }
    }

    /**
     * A null RequestDefaults fails at once rather than writing JSON null; callers that need null
     * output wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RequestDefaults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textAttributes")
        nullableListOfStringAdapter.toJson(writer, value_.textAttributes)
        writer.name("defaultFTSOperator")
        nullableDefaultFTSOperatorEnumAdapter.toJson(writer, value_.defaultFTSOperator)
        writer.name("defaultFTSFieldOperator")
        nullableDefaultFTSFieldOperatorEnumAdapter.toJson(writer, value_.defaultFTSFieldOperator)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.namespace)
        writer.name("defaultFieldName")
        nullableStringAdapter.toJson(writer, value_.defaultFieldName)
        writer.endObject()
    }
}
