/*
 * Reads and writes ActivityEntry as a JSON object with the single key entry and hands the nested
 * object to the Activity adapter from Moshi. fromJson throws if entry is missing or is JSON null,
 * and toJson throws on a null ActivityEntry.
 */
package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entry")
  private val activityAdapter: JsonAdapter<Activity> = moshi.adapter(Activity::class.java,
      emptySet(), "entry")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActivityEntry").append(')') }

  override fun fromJson(reader: JsonReader): ActivityEntry {
    reader.beginObject()
    var entry: Activity? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null entry fails here with unexpectedNull, while a missing key is caught
          // after the loop by missingProperty.
          entry = activityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
              reader)
        }
        -1 -> {
          // Other keys are skipped and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityEntry(
        entry = entry ?: throw Util.missingProperty("entry", "entry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry")
    activityAdapter.toJson(writer, value_.entry)
    writer.endObject()
  }
}
