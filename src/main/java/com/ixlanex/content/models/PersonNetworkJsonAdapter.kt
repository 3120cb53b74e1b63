/*
 * Converts PersonNetwork to and from a JSON object with seven keys, passing each value to a
 * per-type adapter taken from the Moshi instance; the Boolean? adapter serves both homeNetwork and
 * paidNetwork. Reading gathers values into locals, rejects null for id and isEnabled, and skips
 * unknown keys. It also records in a bit mask which defaulted fields actually appeared. When all
 * five appeared, the constructor is called directly; otherwise the synthetic defaults constructor
 * is found by reflection, cached in constructorRef, and handed the mask so it fills in the missing
 * fields. Writing emits all seven keys in a fixed order.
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

class PersonNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PersonNetwork>() {
    /**
     * The positions in this list are the indexes selectName returns, so the when branches below
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isEnabled", "homeNetwork", "createdAt", "paidNetwork", "subscriptionLevel", "quotas")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isEnabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "homeNetwork")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val nullableSubscriptionLevelEnumAdapter: JsonAdapter<PersonNetwork.SubscriptionLevelEnum?> = moshi.adapter<PersonNetwork.SubscriptionLevelEnum?>(PersonNetwork.SubscriptionLevelEnum::class.java, emptySet(), "subscriptionLevel")

    private val nullableListOfNetworkQuotaAdapter: JsonAdapter<List<NetworkQuota>?> = moshi.adapter<List<NetworkQuota>?>(Types.newParameterizedType(List::class.java, NetworkQuota::class.java), emptySet(), "quotas")

    @Volatile
    private var constructorRef: Constructor<PersonNetwork>? = null

    override fun fromJson(reader: JsonReader): PersonNetwork {
        var id: String? = null
        var isEnabled: Boolean? = null
        var homeNetwork: Boolean? = null
        var createdAt: ZonedDateTime? = null
        var paidNetwork: Boolean? = null
        var subscriptionLevel: PersonNetwork.SubscriptionLevelEnum? = null
        var quotas: List<NetworkQuota>? = null
        // Each defaulted parameter that was read clears its bit
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    isEnabled = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                }
                2 -> {
                    homeNetwork = this.nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default rather than counting as missing.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = this.nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    paidNetwork = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    subscriptionLevel = this.nullableSubscriptionLevelEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    quotas = this.nullableListOfNetworkQuotaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 (0x7c) cleared, meaning all five defaulted keys were
        // present. Example: a body without "quotas" leaves mask0 at 0xffffffc3, with bit 6 still
        // set, so the reflective branch runs.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PersonNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                homeNetwork = homeNetwork,
                createdAt = createdAt,
                paidNetwork = paidNetwork,
                subscriptionLevel = subscriptionLevel,
                quotas = quotas
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PersonNetwork> = this.constructorRef ?: PersonNetwork::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                ZonedDateTime::class.java, Boolean::class.javaObjectType,
                PersonNetwork.SubscriptionLevelEnum::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the constructor lets later decodes skip the getDeclaredConstructor
                // lookup.
                this.constructorRef = it
            }
            // The trailing int is mask0, whose set bits tell the synthetic constructor which
            // parameters take their defaults; the final null fills the marker parameter. A missing
            // id or isEnabled still fails before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                homeNetwork,
                createdAt,
                paidNetwork,
                subscriptionLevel,
                quotas,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in the same order as options. Null optional values reach the writer as
     * nulls, so whether their keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PersonNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)

        writer.name("isEnabled")
        this.booleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("homeNetwork")
        this.nullableBooleanAdapter.toJson(writer, value_.homeNetwork)

        writer.name("createdAt")
        this.nullableZonedDateTimeAdapter.toJson(writer, value_.createdAt)

        writer.name("paidNetwork")
        this.nullableBooleanAdapter.toJson(writer, value_.paidNetwork)

        writer.name("subscriptionLevel")
        this.nullableSubscriptionLevelEnumAdapter.toJson(writer, value_.subscriptionLevel)

        writer.name("quotas")
        this.nullableListOfNetworkQuotaAdapter.toJson(writer, value_.quotas)

        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PersonNetwork").append(')')
        }
}
