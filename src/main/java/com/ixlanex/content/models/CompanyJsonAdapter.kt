/*
 * Converts between JSON objects and Company values with Moshi, using eight nullable string
 * properties under fixed keys. fromJson records in a bit mask which keys it saw. If all eight were
 * read, it calls the plain constructor. Otherwise it calls Kotlin's defaults constructor, found by
 * reflection and cached in constructorRef, so absent properties take their declared defaults.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * Key order fixes the index that selectName returns, so the when branches in fromJson must
     * match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organization", "address1",
            "address2", "address3", "postcode", "telephone", "fax", "email")

    /**
     * One adapter serves all eight properties and accepts JSON null, so an explicit null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "organization")

    /**
     * Filled on first need by fromJson; two threads may both look it up, and either write stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * Capacity 29 is the exact output length: a 21-character prefix, seven for the type name and
     * the closing bracket.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Company").append(')')
    }

    override fun fromJson(reader: JsonReader): Company {
        var organization: String? = null
        var address1: String? = null
        var address2: String? = null
        var address3: String? = null
        var postcode: String? = null
        var telephone: String? = null
        var fax: String? = null
        var email: String? = null
        // Bit i stays set until the key at options index i is read; the low eight bits that remain
        // set tell the defaults constructor which parameters to default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra input fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    organization = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing the bit again
                    // changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    address3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    postcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    fax = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Each read key clears one low bit, so all eight give 0xffffff00; with only organization
        // and email the mask is 0xffffff7e and the reflective path runs.
        if (mask == 0xffffff00.toInt()) {
            return Company(
                    organization,
                    address1,
                    address2,
                    address3,
                    postcode,
                    telephone,
                    fax,
                    email
            )
        }
        // The eight strings are followed by the int mask and the marker type that Kotlin appends
        // to its defaults constructor.
        val localConstructor = this.constructorRef ?:
                Company::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The marker slot takes null; in the example above, bits 1 to 6 make address1 through fax
        // use their defaults.
        return localConstructor.newInstance(
                organization,
                address1,
                address2,
                address3,
                postcode,
                telephone,
                fax,
                email,
                mask,
                null
        )
    }

    /**
     * Every key is written, and a null property goes to the nullable adapter as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization")
        nullableStringAdapter.toJson(writer, value_.organization)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("address3")
        nullableStringAdapter.toJson(writer, value_.address3)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value_.fax)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
