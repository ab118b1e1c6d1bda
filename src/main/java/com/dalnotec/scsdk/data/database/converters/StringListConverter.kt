/*
 * Saves a List<String> as a JSON array like ["a","b"] in one Room text column and reads it back
 * with Gson.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal class StringListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<String> {
        // Null becomes "[]", an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<String>): String {
        return GsonBuilder().create().toJson(data)
    }
}
