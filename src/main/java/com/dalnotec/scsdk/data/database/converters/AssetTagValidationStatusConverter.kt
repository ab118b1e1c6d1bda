/*
 * Round-trips an AssetTagValidationStatus through a single Room text column as Gson JSON, building
 * a new Gson for every read and write.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.domain.models.asset.AssetTagValidationStatus

internal class AssetTagValidationStatusConverter {
    @TypeConverter
    fun jsonToObject(
        @Nullable
        value: String?
    ): AssetTagValidationStatus {
        // A null column is parsed as "{}", so the read returns an object rather than null.
        val json = value ?: "{}"
        return GsonBuilder().create().fromJson(json, AssetTagValidationStatus::class.java)
    }

    @TypeConverter
    fun objectToJson(data: AssetTagValidationStatus): String {
        return GsonBuilder().create().toJson(data)
    }
}
