/*
 * Lets SQLDelight store a List<String> in one text column as JSON: encode writes the list with
 * kotlinx.serialization's default Json, and decode parses it back.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.common

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ListStringAdapter : ColumnAdapter<List<String>, String> {
    @OptIn(ExperimentalSerializationApi::class)
    override fun decode(databaseValue: String): List<String> {
        // Text that is not a JSON array of strings makes this throw.
        return Json.decodeFromString<List<String>>(databaseValue)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encode(value: List<String>): String {
        // Stored as a JSON array text, e.g. ["a","b"]; an empty list becomes [].
        return Json.encodeToString(value)
    }
}
