/*
 * Stores a List<ProposalOrderBy> in one Room text column as JSON and parses it back with Gson; a
 * null column reads as an empty list.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnotec.scsdk.domain.models.filter.ProposalOrderBy

class ProposalOrderByListConverter {

    @TypeConverter
    fun jsonToList(
        @Nullable
        value: String?
    ): List<ProposalOrderBy> {
        val json = value ?: "[]"
        return GsonBuilder().create().fromJson(json, object : TypeToken<List<ProposalOrderBy>>() {}.type)
    }

    @TypeConverter
    fun listToJson(data: List<ProposalOrderBy>): String {
        // An empty list is written as "[]", the same text a null column falls back to.
        return GsonBuilder().create().toJson(data)
    }
}
