/*
 * Converts a Ticket to and from a JSON object with "id" and "userId" string members. fromJson
 * reads the members in any order and skips unknown ones, clearing one bit of mask0 for each known
 * member it sees. When both bits are cleared it calls Ticket's constructor directly; otherwise it
 * calls the defaults constructor through reflection so absent members take their declared
 * defaults. That constructor is looked up on first need and cached in constructorRef, and toJson
 * writes both members in a fixed order.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TicketJsonAdapter(moshi: Moshi) : JsonAdapter<Ticket>() {
  /**
   * selectName returns the index in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "userId")

  /**
   * One adapter serves both fields, and its nullable type passes an explicit JSON null through as
   * null instead of failing.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  /**
   * Volatile makes a constructor cached by one thread visible to others, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Ticket>? = null

  public override fun fromJson(reader: JsonReader): Ticket {
    // All 32 bits start set, with bit 0 standing for id and bit 1 for userId.
    var mask0 = -1

    reader.beginObject()
    var id: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null overrides
            // the default, and a repeated key simply overwrites id.
            mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
          }
        1 -> {
            userId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both members were read.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection defaults are present.
      Ticket(
          id = id,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Ticket> = this.constructorRef ?: Ticket::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bits still set pick declared defaults; e.g. reading only userId leaves 0xfffffffd, so id
      // takes its default.
      localConstructor.newInstance(
          id,
          userId,
          mask0,
          null
      )
    }
  }

  /**
   * A null Ticket throws here rather than being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Ticket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)

    writer.endObject()
  }

  /**
   * Capacity 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for "Ticket" and 1 for ")".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Ticket").append(')')
  }
}
