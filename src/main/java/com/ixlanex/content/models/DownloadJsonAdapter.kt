/*
 * Converts a Download to and from a JSON object with six optional fields, each read through a
 * nullable Moshi adapter for Int, String or the status enum. fromJson records in a bit mask which
 * keys appeared. When all six are present it calls the constructor directly. Otherwise it reflects
 * on Kotlin's synthetic default-arguments constructor and passes the mask, so Kotlin fills absent
 * parameters with their defaults. That constructor is looked up once and cached in a volatile
 * field shared by all calls.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Download>() {
  /**
   * Option indexes 0 to 5 line up with the when branches below and with mask bits 0x01 to 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filesAdded", "bytesAdded", "id",
      "totalFiles", "totalBytes", "status")

  /**
   * One Int? adapter serves all four integer fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "filesAdded")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStatusEnumAdapter: JsonAdapter<Download.StatusEnum?> =
      moshi.adapter(Download.StatusEnum::class.java, emptySet(), "status")

  /**
   * Volatile so a constructor found by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Download>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Download").append(')') }

  override fun fromJson(reader: JsonReader): Download {
    var filesAdded: Int? = null
    var bytesAdded: Int? = null
    var id: String? = null
    var totalFiles: Int? = null
    var totalBytes: Int? = null
    var status: Download.StatusEnum? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set marks a
    // missing key; with only "id" and "status" present the mask ends as 0xFFFFFFDB.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field gets null rather than its
          // default.
          filesAdded = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bytesAdded = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          totalFiles = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          totalBytes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          status = nullableStatusEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared, that is, every key appeared.
    if (mask0 == 0xffffffc0.toInt()) {
      return Download(
          filesAdded = filesAdded,
          bytesAdded = bytesAdded,
          id = id,
          totalFiles = totalFiles,
          totalBytes = totalBytes,
          status = status
      )
    }
    val localConstructor: Constructor<Download> = this.constructorRef ?:
        Download::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Download.StatusEnum::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells Kotlin which parameters take their defaults, and the trailing null fills the
    // constructor-marker parameter.
    return localConstructor.newInstance(
        filesAdded,
        bytesAdded,
        id,
        totalFiles,
        totalBytes,
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Download?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are always written in this order; whether null values appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("filesAdded")
    nullableIntAdapter.toJson(writer, value_.filesAdded)
    writer.name("bytesAdded")
    nullableIntAdapter.toJson(writer, value_.bytesAdded)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("totalFiles")
    nullableIntAdapter.toJson(writer, value_.totalFiles)
    writer.name("totalBytes")
    nullableIntAdapter.toJson(writer, value_.totalBytes)
    writer.name("status")
    nullableStatusEnumAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
