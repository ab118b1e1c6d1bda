/*
 * Lets Room save a List<ProposalStatus> as a JSON array string and rebuild it, relying on default
 * Gson field mapping with no custom adapters.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatus

internal class ProposalStatusListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<ProposalStatus> {
        // A null column becomes "[]", so it reads as an empty list.
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<ProposalStatus>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<ProposalStatus>): String {
        return GsonBuilder().create().toJson(data)
    }
}
