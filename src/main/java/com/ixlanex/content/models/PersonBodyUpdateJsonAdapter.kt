/*
 * Converts PersonBodyUpdate to and from a JSON object with Moshi, handing each field's value to a
 * nullable adapter for its type. When reading, each key matched through the options table clears
 * one bit of a mask. Index i of that table, when branch i and bit i always name the same field. If
 * all 19 keys were seen, the primary constructor is called directly; otherwise a reflective
 * default-argument constructor is looked up once, cached, and given the mask so unread fields take
 * the class defaults. Writing emits all 19 keys in the same order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused")
class PersonBodyUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonBodyUpdate>() {
  /**
   * Key order is the contract with fromJson: selectName returns a key's position here, and that
   * position is both the when branch and the bit index, so inserting or reordering a name shifts
   * every later field's bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "description", "email", "skypeId", "googleId", "instantMessageId", "jobTitle", "location",
      "company", "mobile", "telephone", "userStatus", "enabled", "emailNotificationsEnabled",
      "password", "oldPassword", "aspectNames", "properties")

  /**
   * Shared by the fourteen String fields; Moshi's adapter accepts JSON null and returns null,
   * which is what lets every string field be absent or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")

  /**
   * javaObjectType asks for the boxed Boolean rather than primitive boolean, so enabled and
   * emailNotificationsEnabled can be read and written as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "aspectNames")

  /**
   * Values are typed as Any, so nested JSON comes back in Moshi's generic forms: maps, lists,
   * strings, doubles, booleans or null.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<PersonBodyUpdate>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PersonBodyUpdate").append(')') }

  /**
   * An explicit JSON null and a missing key differ: null stores null and clears the field's bit,
   * so the result holds null, while absence leaves the bit set so the class default applies.
   */
  override fun fromJson(reader: JsonReader): PersonBodyUpdate {
    var firstName: String? = null
    var lastName: String? = null
    var description: String? = null
    var email: String? = null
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
    var password: String? = null
    var oldPassword: String? = null
    var aspectNames: List<String>? = null
    var properties: Map<String, Any?>? = null
    // All bits start set. Reading key i clears bit i, even when the value is null. A repeated key
    // overwrites the earlier value and leaves the bit cleared. Example: only firstName and email
    // read gives -1 and ~1 and ~8 = 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options and leaves that name unconsumed, which is
      // why the -1 branch must skip the name before the value.
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // Each constant is the inverse of 1 shl i; here i is 0, giving 0xfffffffe, and for index
          // 18 below, 1 shl 18 is 0x40000, giving 0xfffbffff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          skypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          googleId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          instantMessageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          jobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          company = nullableCompanyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          telephone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          userStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          emailNotificationsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          oldPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          aspectNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          // After this last bit is cleared on a fully populated body, bits 0 to 18 are all zero
          // and mask0 equals 0xfff80000.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including any nested object or array, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 19 to 31 are never cleared, so 0xfff80000 holds exactly when all 19 keys were read.
    // Example: a body with only email leaves 0xfffffff7, fails this test and takes the reflective
    // branch.
    if (mask0 == 0xfff80000.toInt()) {
      return PersonBodyUpdate(
        firstName = firstName,
        lastName = lastName,
        description = description,
        email = email,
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
        password = password,
        oldPassword = oldPassword,
        aspectNames = aspectNames,
        properties = properties
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors the 19 property types in declaration order, then the int mask
        // and the marker type, the shape Kotlin gives a default-argument constructor. Adding,
        // removing or retyping a property needs matching changes here, in newInstance, in options
        // and in the mask constants.
        localConstructor = PersonBodyUpdate::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Company::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
            String::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 tells the constructor which parameters to replace with defaults: each still-set bit
      // means that argument is ignored. The trailing null fills the marker slot.
      return localConstructor.newInstance(firstName, lastName, description, email, skypeId,
          googleId, instantMessageId, jobTitle, location, company, mobile, telephone, userStatus,
          enabled, emailNotificationsEnabled, password, oldPassword, aspectNames, properties, mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Writes every property under its key in options order, with null values passed to the nullable
   * adapters, so whether they appear as JSON null or are dropped depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PersonBodyUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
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
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("oldPassword")
    nullableStringAdapter.toJson(writer, value_.oldPassword)
    writer.name("aspectNames")
    nullableListOfStringAdapter.toJson(writer, value_.aspectNames)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
