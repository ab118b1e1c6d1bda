/*
 * Maps Date to and from epoch milliseconds for Room; null stays null both ways, and 1000 reads
 * back as one second after the epoch.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

internal class DateConverter {

    @TypeConverter
    fun dateFromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
