/*
 * Converts a List<ProviderAssignment> to JSON text for one Room column and back, each call
 * building its own default Gson instance.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment

internal class ProviderAssignmentListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<ProviderAssignment> {
        // A null column is treated as an empty JSON array and yields an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<ProviderAssignment>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<ProviderAssignment>): String {
        return GsonBuilder().create().toJson(data)
    }
}
