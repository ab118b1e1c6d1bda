/*
 * Stores a List<StoreNote> as JSON text in a Room column and parses it back into typed StoreNote
 * objects through a TypeToken.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.store.StoreNote

internal class StoreNoteConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<StoreNote> {
        // A null column reads as an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<StoreNote>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<StoreNote>): String {
        return GsonBuilder().create().toJson(data)
    }
}
