/*
 * Binds the quantity as parameter 1 and the check item id as parameter 2 of a prepared statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplUpdateQuantityClosure(
    private val quantity: Pair<String, Int>?,
    private val checkItemId: String,
    private val queries: AuditCheckItemQueriesImpl
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        // A null pair binds SQL null and skips the adapter; any other pair is encoded to a string
        // first.
        it.bindString(
            1,
            quantity?.let { queries.database.auditCheckItemLocalAdapter.quantityAdapter.encode(it) }
        )
        it.bindString(2, checkItemId)
    }
}
