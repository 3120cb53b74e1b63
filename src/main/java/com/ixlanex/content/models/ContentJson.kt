package com.ixlanex.content.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

/**
 * The app's one Moshi for the server's JSON. The committed XxxJsonAdapter classes are used where
 * they exist; KotlinJsonAdapterFactory, added last, reads the other models by reflection.
 */
object ContentJson {
    val moshi: Moshi = Moshi.Builder()
        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter.nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()
}

/** ISO-8601 date-time with an offset written "+00:00", "+0000" or "Z"; writes the ISO offset form. */
private object ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
    private val parser = DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .appendPattern("[XXX][XX]")
        .toFormatter()

    override fun fromJson(reader: JsonReader): ZonedDateTime = ZonedDateTime.parse(reader.nextString(), parser)

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }
}
