/*
 * Turns Entry fields into values ObjectBox can store and back. Enums are kept by name, the
 * properties map as one JSON string, and dates as epoch milliseconds. A null goes through each
 * converter unchanged in both directions.
 */
package com.ixlanex.content.data

import com.ixlanex.content.models.ContentJson
import com.squareup.moshi.Types
import io.objectbox.converter.PropertyConverter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** Stores [Entry.Type] by its name. */
class BoxEntryTypeConverter : PropertyConverter<Entry.Type?, String?> {
    /**
     * valueOf throws on a stored name that matches no constant.
     */
    override fun convertToEntityProperty(databaseValue: String?) = databaseValue?.let { Entry.Type.valueOf(it) }
    override fun convertToDatabaseValue(entityProperty: Entry.Type?) = entityProperty?.name
}

/** Stores [OfflineStatus] by its name. */
class BoxOfflineStatusConverter : PropertyConverter<OfflineStatus?, String?> {
    /**
     * valueOf throws here too on a name that matches no constant.
     */
    override fun convertToEntityProperty(databaseValue: String?) = databaseValue?.let { OfflineStatus.valueOf(it) }
    override fun convertToDatabaseValue(entityProperty: OfflineStatus?) = entityProperty?.name
}

/** Stores an entry's properties as one JSON object. */
class PropertiesConverter : PropertyConverter<Map<String, String>?, String?> {
    /**
     * Built once per converter and reused for every read and write.
     */
    private val adapter = ContentJson.moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    )

    /**
     * A JSON literal null also reads back as null.
     */
    override fun convertToEntityProperty(databaseValue: String?) = databaseValue?.let { adapter.fromJson(it) }
    override fun convertToDatabaseValue(entityProperty: Map<String, String>?) = entityProperty?.let { adapter.toJson(it) }
}

/** Stores a date as epoch milliseconds; it reads back in the device's zone. */
class BoxDateConverter : PropertyConverter<ZonedDateTime?, Long?> {
    /**
     * Only the instant is stored, so a time saved at UTC+2 reads back as the same moment in the
     * device's zone.
     */
    override fun convertToEntityProperty(databaseValue: Long?): ZonedDateTime? =
        databaseValue?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    override fun convertToDatabaseValue(entityProperty: ZonedDateTime?) = entityProperty?.toInstant()?.toEpochMilli()
}
