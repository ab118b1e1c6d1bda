/*
 * Binds a row's new serverId at index 1 and its local id at index 2, widening both from Int to
 * Long.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class WorkOrderTemplateQueriesImplUpdateServerIdClosure(
    private val serverId: Int,
    private val id: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, serverId.toLong())
        statement.bindLong(2, id.toLong())
    }
}
