/*
 * Lets a String column hold a list of DashboardDataLocal by encoding it as a JSON array with the
 * default Json instance and decoding it back on read.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.profile

import com.dalnotec.scmsdk.data.core.local.models.user.DashboardDataLocal
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DashboardAdapter : ColumnAdapter<List<DashboardDataLocal>, String> {
    @OptIn(ExperimentalSerializationApi::class)
    override fun decode(databaseValue: String): List<DashboardDataLocal> {
        // Relies on DashboardDataLocal having a serializer; any field mismatch in stored JSON
        // makes this throw.
        return Json.decodeFromString<List<DashboardDataLocal>>(databaseValue)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encode(value: List<DashboardDataLocal>): String {
        return Json.encodeToString(value)
    }
}
