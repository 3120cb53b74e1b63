/*
 * Reads and writes PersonEntry as a JSON object holding a single required "entry" key. The Person
 * value is passed to Moshi's adapter for Person.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "unused")
class PersonEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val personAdapter: JsonAdapter<Person> = moshi.adapter(Person::class.java, emptySet(),
      "entry")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PersonEntry").append(')') }

  /**
   * The entry key must appear with a non-null value: an explicit null throws through
   * unexpectedNull as soon as it is read, and an object without the key throws through
   * missingProperty after endObject. Unknown keys are skipped, and a repeated key keeps the last
   * Person.
   */
  override fun fromJson(reader: JsonReader): PersonEntry {
    var entry: Person? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entry = personAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonEntry(
      entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  /**
   * Always writes exactly one key, since entry is non-null in PersonEntry; a null value_ is
   * rejected instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: PersonEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    personAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
