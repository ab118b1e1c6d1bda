/*
 * Binds every field of one StoreLocationLocal to the 21 parameters of a prepared statement, so one
 * store location fills the whole statement. The notes list is turned into a string by the notes
 * adapter reached through queries. The read closures later call decode on that same adapter for
 * column 19.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class StoreLocationLocalQueriesImplInsertStoreLocationClosure(
    private val storeLocation: StoreLocationLocal,
    private val queries: StoreLocationLocalQueriesImpl
) : Function1<SqlPreparedStatement, Unit> {

    /**
     * Parameter indices here start at 1, while cursor reads start at 0, so featureKey is bound at
     * 1 and read back from column 0. id and subscriberId widen from Int to Long without loss.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, storeLocation.featureKey)
        statement.bindLong(2, storeLocation.id.toLong())
        statement.bindLong(3, storeLocation.subscriberId.toLong())
        statement.bindString(4, storeLocation.storeId)
        statement.bindString(5, storeLocation.name)
        statement.bindDouble(6, storeLocation.latitude)
        statement.bindDouble(7, storeLocation.longitude)
        statement.bindString(8, storeLocation.address1)
        statement.bindString(9, storeLocation.address2)
        statement.bindString(10, storeLocation.city)
        statement.bindString(11, storeLocation.state)
        statement.bindString(12, storeLocation.region)
        statement.bindString(13, storeLocation.district)
        statement.bindString(14, storeLocation.zip)
        statement.bindString(15, storeLocation.country)
        statement.bindString(16, storeLocation.phone)
        statement.bindString(17, storeLocation.contact)
        statement.bindString(18, storeLocation.openDate)
        statement.bindString(19, storeLocation.closeDate)
        statement.bindString(20, queries.database.storeLocationLocalAdapter.notesAdapter.encode(storeLocation.notes))
        statement.bindDouble(21, storeLocation.distance)
    }
}
