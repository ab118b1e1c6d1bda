/*
 * Stores a List<Int> in a String column as a JSON array and parses it back on read.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.profile

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class UserRoleAdapter : ColumnAdapter<List<Int>, String> {
    @ExperimentalSerializationApi
    override fun decode(databaseValue: String): List<Int> {
        return Json.decodeFromString<List<Int>>(databaseValue)
    }

    @ExperimentalSerializationApi
    override fun encode(value: List<Int>): String {
        return Json.encodeToString(value)
    }
}
