/*
 * Persists a List<Priority> as one JSON array string for Room and restores it with Gson, with the
 * TypeToken carrying the element type.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.Priority

internal class PriorityListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<Priority> {
        // A null column falls back to "[]", giving an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<Priority>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<Priority>): String {
        return GsonBuilder().create().toJson(data)
    }
}
