/*
 * Persists a List<Trade> as a single JSON array string for Room and rebuilds the typed list with a
 * fresh Gson on every call.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.trade.Trade

internal class TradeListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<Trade> {
        // A null column falls back to an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<Trade>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<Trade>): String {
        return GsonBuilder().create().toJson(data)
    }
}
