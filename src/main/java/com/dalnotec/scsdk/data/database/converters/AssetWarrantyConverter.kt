/*
 * Converts an AssetWarranty to and from the JSON text Room stores in its column, with default Gson
 * settings and no custom adapters.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.domain.models.asset.AssetWarranty

internal class AssetWarrantyConverter {

    @TypeConverter
    fun jsonToObject(
        @Nullable
        value: String?
    ): AssetWarranty {
        // "{}" stands in for a null column so Gson still builds an AssetWarranty.
        val json = value ?: "{}"
        return GsonBuilder().create().fromJson(json, AssetWarranty::class.java)
    }

    @TypeConverter
    fun objectToJson(data: AssetWarranty): String {
        return GsonBuilder().create().toJson(data)
    }
}
