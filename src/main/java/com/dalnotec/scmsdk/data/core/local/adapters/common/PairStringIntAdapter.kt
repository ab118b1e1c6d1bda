/*
 * Lets a String column hold a Pair<String, Int> by encoding it as JSON with the default Json
 * instance and decoding it back on read.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.common

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PairStringIntAdapter : ColumnAdapter<Pair<String, Int>, String> {
    @OptIn(ExperimentalSerializationApi::class)
    override fun decode(databaseValue: String): Pair<String, Int> {
        // Expects an object with "first" as a string and "second" as an integer; anything else
        // throws.
        return Json.decodeFromString<Pair<String, Int>>(databaseValue)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encode(value: Pair<String, Int>): String {
        return Json.encodeToString(value)
    }
}
