/*
 * Turns a List<ProposalAssignedTo> into JSON text for a Room column and back, using a fresh
 * default Gson per call.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.filter.ProposalAssignedTo

internal class ProposalAssignedToListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<ProposalAssignedTo> {
        val json = value ?: "[]"
        // The anonymous subclass keeps the generic element type at runtime, so Gson builds
        // ProposalAssignedTo elements instead of untyped maps.
        val typeToken = object : TypeToken<List<ProposalAssignedTo>>() {}
        return GsonBuilder().create().fromJson(json, typeToken.type)
    }

    @TypeConverter
    fun listToJson(data: List<ProposalAssignedTo>): String {
        return GsonBuilder().create().toJson(data)
    }
}
