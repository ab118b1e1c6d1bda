/*
 * Stores a list of AuditCheckList in one text column as JSON, with each Date kept as text in a
 * month, day, year and 12-hour time pattern. listToJson registers DataSerializer and jsonToList
 * registers DateDeserializer, so each direction builds its own Gson per call with the adapter it
 * needs. Both formats are SimpleDateFormat objects created without a locale, so month names and
 * the AM/PM marker follow the device's default locale and time zone.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

internal class AuditChecklistConverter {

    // Empty or unparsable date strings fall back to the current date
    class DateDeserializer : JsonDeserializer<Date> {
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): Date {
            val dateAsString = json?.asString ?: EMPTY_STRING
            if (dateAsString.isEmpty()) {
                return Date()
            }

            // The pattern has seconds but no milliseconds, so a Date written by DataSerializer
            // loses its milliseconds when read back here.
            val dateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm:ss a")
            return try {
                dateFormat.parse(dateAsString)!!
            } catch (ex: ParseException) {
                Date()
            }
        }
    }

    // Null dates are written as an empty string
    class DataSerializer : JsonSerializer<Date> {
        override fun serialize(
            src: Date?,
            type: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return if (src != null) {
                val dateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm:ss a")
                val dateAsString = dateFormat.format(src)
                JsonPrimitive(dateAsString)
            } else {
                JsonPrimitive(EMPTY_STRING)
            }
        }
    }

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<AuditCheckList> {
        // A null column reads as an empty list.
        val json = value ?: EMPTY_JSON_LIST
        return GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, DateDeserializer())
            // Same pattern as DataSerializer, matching the text listToJson writes.
            setDateFormat("MMM dd, yyyy hh:mm:ss a")
        }.create().fromJson(json, object : TypeToken<List<AuditCheckList>>() {}.type)
    }

    @TypeConverter
    fun listToJson(mutableData: List<AuditCheckList>?): String {
        // A null input list is written as "[]"; otherwise the elements are copied into a new list
        // before serializing.
        val data = Collections.synchronizedList(mutableData.orEmpty().toMutableList())
        return GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, DataSerializer())
            setDateFormat("MMM dd, yyyy hh:mm:ss a")
        }.create().toJson(data)
    }

    companion object {
        private const val EMPTY_JSON_LIST = "[]"
        private const val EMPTY_STRING = ""
    }
}
