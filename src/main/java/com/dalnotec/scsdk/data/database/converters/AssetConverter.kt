/*
 * Stores an Asset in one text column for Room, writing it as JSON with Gson and reading it back;
 * each call builds its own Gson.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class AssetConverter {

    @TypeConverter
    fun jsonToObject(
        @Nullable
        value: String?
    ): Asset {
        // A null column becomes "{}", so the read still yields an Asset object.
        val json = value ?: "{}"
        return GsonBuilder().create().fromJson(json, Asset::class.java)
    }

    @TypeConverter
    fun objectToJson(data: Asset): String {
        return GsonBuilder().create().toJson(data)
    }
}
