/*
 * Binds the new date as parameter 1 and the check item id as parameter 2, to match the statement's
 * placeholder order.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplUpdateDateClosure(
    private val date: String,
    private val checkItemId: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        it.bindString(1, date)
        it.bindString(2, checkItemId)
    }
}
