/*
 * Lets Room keep a List<WoStatus> in one text column as JSON and turn it back into WoStatus
 * objects with default Gson settings.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.status.WoStatus

internal class WoStatusListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<WoStatus> {
        // A null column is read as "[]", giving an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<WoStatus>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<WoStatus>): String {
        return GsonBuilder().create().toJson(data)
    }
}
