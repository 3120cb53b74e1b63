/*
 * Converts between ChildAssociationEntry and a JSON object with one key, "entry", and hands the
 * nested value to the ChildAssociation adapter taken from the Moshi instance. Reading skips
 * unknown keys and throws if "entry" is missing or null. Writing always emits just that key.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildAssociationEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildAssociationEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")

  private val childAssociationAdapter: JsonAdapter<ChildAssociation> =
      moshi.adapter(ChildAssociation::class.java, emptySet(), "entry")

  /**
   * The capacity of 43 is the exact length of the result: a 21-character prefix, the 21-character
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChildAssociationEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): ChildAssociationEntry {
    var entry: ChildAssociation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. If "entry" appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> entry = childAssociationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry",
            "entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is read, so keys may come in any order.
    return ChildAssociationEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChildAssociationEntry?) {
    // Writing null is refused here. A caller that needs JSON null wraps the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    childAssociationAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
