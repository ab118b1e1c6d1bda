/*
 * Maps one SQLDelight cursor row to a caller-chosen value. It pulls the 21 columns by index and
 * forwards them, in order, to mapper. Before forwarding, it narrows the two integer columns to Int
 * and turns the notes text in column 19 into a list through the notes adapter held by queries'
 * database. The mapper's Any return type lets the same reader serve typed or untyped results.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.squareup.sqldelight.db.SqlCursor

internal class StoreLocationLocalQueriesImplGetStoreLocationByStoreIdClosure(
    private val mapper: (
        featureKey: String,
        id: Int,
        subscriberId: Int,
        storeId: String,
        name: String,
        latitude: Double,
        longitude: Double,
        address1: String,
        address2: String,
        city: String,
        state: String,
        region: String,
        district: String,
        zip: String,
        country: String,
        phone: String,
        contact: String,
        openDate: String,
        closeDate: String,
        notes: List<StoreLocationNoteDataLocal>,
        distance: Double
    ) -> Any,
    private val queries: StoreLocationLocalQueriesImpl
) : Function1<SqlCursor, Any> {

    /**
     * A NULL in any column fails at its !! with NullPointerException. For id and subscriberId,
     * Long.toInt keeps only the low 32 bits, so a stored 4294967297 arrives as 1.
     */
    override fun invoke(cursor: SqlCursor): Any {
        return mapper(
            cursor.getString(0)!!, // featureKey
            cursor.getLong(1)!!.toInt(), // id
            cursor.getLong(2)!!.toInt(), // subscriberId
            cursor.getString(3)!!, // storeId
            cursor.getString(4)!!, // name
            cursor.getDouble(5)!!, // latitude
            cursor.getDouble(6)!!, // longitude
            cursor.getString(7)!!, // address1
            cursor.getString(8)!!, // address2
            cursor.getString(9)!!, // city
            cursor.getString(10)!!, // state
            cursor.getString(11)!!, // region
            cursor.getString(12)!!, // district
            cursor.getString(13)!!, // zip
            cursor.getString(14)!!, // country
            cursor.getString(15)!!, // phone
            cursor.getString(16)!!, // contact
            cursor.getString(17)!!, // openDate
            cursor.getString(18)!!, // closeDate
            queries.database.storeLocationLocalAdapter.notesAdapter.decode(cursor.getString(19)!!), // notes
            cursor.getDouble(20)!! // distance
        )
    }
}
