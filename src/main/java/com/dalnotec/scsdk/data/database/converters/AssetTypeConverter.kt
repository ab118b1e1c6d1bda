/*
 * Lets Room persist an AssetType as JSON text and turn that text back into an AssetType, using a
 * freshly built default Gson each time.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.domain.models.asset.AssetType

internal class AssetTypeConverter {

    @TypeConverter
    fun jsonToObject(
        @Nullable
        value: String?
    ): AssetType {
        // Null falls back to an empty JSON object.
        val json = value ?: "{}"
        return GsonBuilder().create().fromJson(json, AssetType::class.java)
    }

    @TypeConverter
    fun objectToJson(data: AssetType): String {
        return GsonBuilder().create().toJson(data)
    }
}
