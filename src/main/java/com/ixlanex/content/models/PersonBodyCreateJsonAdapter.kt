/*
 * Converts PersonBodyCreate to and from a JSON object with Moshi, using one delegate adapter for
 * each value type. fromJson reads the fields in any order into locals and tracks in a bit mask
 * which defaulted parameters appeared. It then builds the object in one of two ways: it calls the
 * constructor directly when every defaulted field was present, or it calls Kotlin's synthetic
 * defaults constructor by reflection and passes the mask. toJson writes all nineteen names in a
 * fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved once, when the adapter is built, so one Moshi lookup serves
 * every later read and write.
 */
class PersonBodyCreateJsonAdapter(moshi: Moshi) : JsonAdapter<PersonBodyCreate>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson and the mask bits must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "email",
            "password", "lastName", "description", "skypeId", "googleId", "instantMessageId", "jobTitle",
            "location", "company", "mobile", "telephone", "userStatus", "enabled",
            "emailNotificationsEnabled", "aspectNames", "properties")

    /**
     * One adapter serves all four required strings; the third argument only names the field in
     * Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lastName")

    private val nullableCompanyAdapter: JsonAdapter<Company?> =
            moshi.adapter(Company::class.java, emptySet(), "company")

    /**
     * The boxed Boolean type is used so that a JSON null can be held instead of being rejected as
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "aspectNames")

    /**
     * Values typed as Any are decoded into Moshi's standard types, so a JSON number in properties
     * becomes a Double.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "properties")

    /**
     * This caches the reflective constructor across calls. Volatile publishes it to other threads,
     * and a race between threads at worst looks it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<PersonBodyCreate>? = null

    /**
     * The capacity of 38 is only a starting size for the builder; a longer result still works.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PersonBodyCreate").append(')')
    }

    /**
     * Required fields fail in two ways: an explicit JSON null throws at once through
     * unexpectedNull, and an absent field throws after the object ends through missingProperty.
     */
    override fun fromJson(reader: JsonReader): PersonBodyCreate {
        var id: String? = null
        var firstName: String? = null
        var email: String? = null
        var password: String? = null
        var lastName: String? = null
        var description: String? = null
        var skypeId: String? = null
        var googleId: String? = null
        var instantMessageId: String? = null
        var jobTitle: String? = null
        var location: String? = null
        var company: Company? = null
        var mobile: String? = null
        var telephone: String? = null
        var userStatus: String? = null
        var enabled: Boolean? = null
        var emailNotificationsEnabled: Boolean? = null
        var aspectNames: List<String>? = null
        var properties: Map<String, Any?>? = null
        // Every bit starts set, and bit n stands for constructor parameter n. Reading lastName
        // (parameter 4) clears 0x10, reading properties (parameter 18) clears 0x40000, and so on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields clear no bit because they have no default; their presence is
                // checked by the null tests at construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed to the constructor instead of the parameter's default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    skypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    googleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    instantMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    company = nullableCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    userStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    emailNotificationsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    aspectNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so an unknown key never reaches a
                    // branch and never changes the mask.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff8000f has bits 4 to 18 clear, which means all fifteen defaulted fields were read.
        // For example, JSON with only the four required fields plus lastName leaves mask0 as
        // 0xffffffef. That does not match, so the reflective path runs, and bits 5 to 18, still
        // set, ask for the defaults of description through properties.
        if (mask0 == 0xfff8000f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PersonBodyCreate(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    password = password ?: throw Util.missingProperty("password", "password", reader),
                    lastName = lastName,
                    description = description,
                    skypeId = skypeId,
                    googleId = googleId,
                    instantMessageId = instantMessageId,
                    jobTitle = jobTitle,
                    location = location,
                    company = company,
                    mobile = mobile,
                    telephone = telephone,
                    userStatus = userStatus,
                    enabled = enabled,
                    emailNotificationsEnabled = emailNotificationsEnabled,
                    aspectNames = aspectNames,
                    properties = properties
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (defaults/mask0/marker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PersonBodyCreate> = this.constructorRef ?:
                    PersonBodyCreate::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Company::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            List::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // The lookup asks for the nineteen property types, then the
                                // primitive int mask, then the marker class; this order has to
                                // match the synthetic constructor's signature or the lookup fails.
                                this.constructorRef = it
                            }
            // The arguments follow the same order as the lookup. mask0 is passed unchanged so that
            // each set bit selects that parameter's default, and null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    password ?: throw Util.missingProperty("password", "password", reader),
                    lastName,
                    description,
                    skypeId,
                    googleId,
                    instantMessageId,
                    jobTitle,
                    location,
                    company,
                    mobile,
                    telephone,
                    userStatus,
                    enabled,
                    emailNotificationsEnabled,
                    aspectNames,
                    properties,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null object is rejected rather than written as JSON null; a caller that needs nullable
     * output must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PersonBodyCreate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, with no check for null values. Whether a null field appears in
        // the output depends on the writer's serializeNulls setting, as Moshi handles it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)

        // From here the nullable adapters are used, so a null property is written as a null value
        // and does not throw.
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("skypeId")
        nullableStringAdapter.toJson(writer, value_.skypeId)

        writer.name("googleId")
        nullableStringAdapter.toJson(writer, value_.googleId)

        writer.name("instantMessageId")
        nullableStringAdapter.toJson(writer, value_.instantMessageId)

        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value_.jobTitle)

        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)

        writer.name("company")
        nullableCompanyAdapter.toJson(writer, value_.company)

        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)

        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)

        writer.name("userStatus")
        nullableStringAdapter.toJson(writer, value_.userStatus)

        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)

        writer.name("emailNotificationsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.emailNotificationsEnabled)

        writer.name("aspectNames")
        nullableListOfStringAdapter.toJson(writer, value_.aspectNames)

        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        // Closing the object completes the output; the field order here does not need to match the
        // options order, because fromJson accepts names in any order.
        writer.endObject()
    }
}
