/*
 * Lets a String column hold a List<Int> by writing it as a JSON array with the default Json
 * instance and parsing it back on read.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.common

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ListIntAdapter : ColumnAdapter<List<Int>, String> {
    @OptIn(ExperimentalSerializationApi::class)
    override fun decode(databaseValue: String): List<Int> {
        // Malformed or non-integer JSON makes this throw, with no fallback value.
        return Json.decodeFromString<List<Int>>(databaseValue)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encode(value: List<Int>): String {
        return Json.encodeToString(value)
    }
}
