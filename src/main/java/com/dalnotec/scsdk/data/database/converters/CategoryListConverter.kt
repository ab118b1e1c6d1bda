/*
 * Stores a List<Category> in one Room text column as a Gson JSON array and rebuilds it, using a
 * TypeToken so Gson knows the element type.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.category.Category

internal class CategoryListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<Category> {
        // A null column reads back as an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<Category>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<Category>): String {
        return GsonBuilder().create().toJson(data)
    }
}
