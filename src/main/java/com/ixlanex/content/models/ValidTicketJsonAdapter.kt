/*
 * Reads and writes ValidTicket as a JSON object with one optional "id" string. fromJson records in
 * mask0 whether "id" appeared. If it did, ValidTicket is built directly with the value read, which
 * may be null. If not, the defaults constructor is invoked through reflection so the declared
 * default applies, and that constructor is found on first need and cached in constructorRef.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ValidTicketJsonAdapter(moshi: Moshi) : JsonAdapter<ValidTicket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ValidTicket>? = null

  public override fun fromJson(reader: JsonReader): ValidTicket {
    // Bit 0 stands for id and stays set while id is unseen.
    var mask0 = -1

    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // For example, {"id":null} gives 0xfffffffe and takes the direct call with null, while {}
    // leaves -1 and takes the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection defaults are present.
      ValidTicket(
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValidTicket> = this.constructorRef ?: ValidTicket::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor to use the default for each set bit, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(id, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ValidTicket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 33 is 21 for the prefix, 11 for "ValidTicket" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ValidTicket").append(')')
  }
}
