/*
 * Converts SiteMembershipRequestWithPerson to and from JSON with Moshi, passing each field to an
 * adapter taken from the given Moshi instance when this adapter is built. fromJson reads the
 * object once, storing values by their position in options, then chooses between the plain
 * constructor and a reflective one depending on whether message appeared. toJson writes the five
 * fields in a fixed order. The cached constructor is the only state that changes after
 * construction.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class SiteMembershipRequestWithPersonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SiteMembershipRequestWithPerson>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "createdAt", "site", "person",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "id"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(
            ZonedDateTime::class.java, emptySet(),
            "createdAt"
        )

    private val siteAdapter: JsonAdapter<Site> = moshi.adapter<Site>(
        Site::class.java,
        emptySet(), "site"
    )

    private val personAdapter: JsonAdapter<Person> = moshi.adapter<Person>(
        Person::class.java,
        emptySet(), "person"
    )

    /**
     * Only message uses a nullable adapter; the other four fields reject a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun toString(): String {
        return StringBuilder(53).append("GeneratedJsonAdapter(")
            .append("SiteMembershipRequestWithPerson").append(')').toString()
    }

    /**
     * Filled by the first fromJson call that lacks message; volatile so other threads see the
     * cached constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SiteMembershipRequestWithPerson>? = null

    override fun fromJson(reader: JsonReader): SiteMembershipRequestWithPerson {
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        var site: Site? = null
        var person: Person? = null
        var message: String? = null

        reader.beginObject()
        // Starts with every bit set; reading message clears bit 4 (0x10), giving 0xffffffef, which
        // is -17 as an Int.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit null fails here,
                    // while a missing key fails only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                2 -> {
                    site = siteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site", "site", reader)
                }
                3 -> {
                    person = personAdapter.fromJson(reader) ?: throw Util.unexpectedNull("person", "person", reader)
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The bit clears even when message is an explicit JSON null, so that null is
                    // kept and not replaced by the default.
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask == 0xffffffef.toInt()) {
            return SiteMembershipRequestWithPerson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                site = site ?: throw Util.missingProperty("site", "site", reader),
                person = person ?: throw Util.missingProperty("person", "person", reader),
                message = message
            )
        } else {
            // The Kotlin defaults constructor takes the five fields plus the Int mask and a
            // marker. Each set bit tells it to use that parameter's default, and here only bit 4,
            // for message, is still set when the key was absent.
            val localConstructor: Constructor<SiteMembershipRequestWithPerson> = this.constructorRef
                ?: SiteMembershipRequestWithPerson::class.java.getDeclaredConstructor(
                    String::class.java, ZonedDateTime::class.java,
                    Site::class.java, Person::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                site ?: throw Util.missingProperty("site", "site", reader),
                person ?: throw Util.missingProperty("person", "person", reader),
                message, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SiteMembershipRequestWithPerson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("site")
        siteAdapter.toJson(writer, value_.site)
        writer.name("person")
        personAdapter.toJson(writer, value_.person)
        writer.name("message")
        // A null message goes through the nullable adapter without a check, so it does not throw
        // the way a null value_ does.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
