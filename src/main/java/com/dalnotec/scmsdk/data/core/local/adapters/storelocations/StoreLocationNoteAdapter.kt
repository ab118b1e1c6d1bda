/*
 * Converts a list of store location notes to a JSON string and back, so SQLDelight can store the
 * whole list in one text column. Decoding throws if the stored text is not valid JSON for that
 * list type.
 */
package com.dalnotec.scmsdk.data.core.local.adapters.storelocations

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class StoreLocationNoteAdapter : ColumnAdapter<List<StoreLocationNoteDataLocal>, String> {

    override fun decode(databaseValue: String): List<StoreLocationNoteDataLocal> {
        return Json.decodeFromString(databaseValue)
    }

    override fun encode(value: List<StoreLocationNoteDataLocal>): String {
        return Json.encodeToString(value)
    }

}
