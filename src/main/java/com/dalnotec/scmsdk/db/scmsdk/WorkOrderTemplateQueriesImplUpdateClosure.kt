/*
 * Binds the editable fields of a work-order template into an update statement, then binds the
 * row's local id last, at index 23. It binds 23 values, four fewer than the insert binder, because
 * serverId, auditCheckItemId, recallWorkOrderSelection and recallWorkOrderId are not among them.
 * Each constructor argument maps to one placeholder, so adding a column means adding both a field
 * and a bind call at the matching index.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class WorkOrderTemplateQueriesImplUpdateClosure(
    private val assetId: Int?,
    private val purchaseNumber: String,
    private val description: String,
    private val scheduledDate: String,
    private val priority: String,
    private val callerName: String,
    private val problemCode: String,
    private val callDate: String,
    private val comment: String,
    private val nte: Float,
    private val currencyId: Int,
    private val problemSource: String,
    private val primaryValue: String,
    private val extended: String,
    private val category: String,
    private val setupId: Int?,
    private val weatherTypeId: Int?,
    private val weatherTypeName: String,
    private val selection: String,
    private val providerEmails: String,
    private val glCode: String,
    private val workOrderNumber: String,
    private val id: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, assetId?.toLong())
        statement.bindString(2, purchaseNumber)
        statement.bindString(3, description)
        statement.bindString(4, scheduledDate)
        statement.bindString(5, priority)
        statement.bindString(6, callerName)
        statement.bindString(7, problemCode)
        statement.bindString(8, callDate)
        statement.bindString(9, comment)
        // The Float nte becomes a Double here, as it does in the insert binder, so values read
        // back carry Float precision.
        statement.bindDouble(10, nte.toDouble())
        statement.bindLong(11, currencyId.toLong())
        statement.bindString(12, problemSource)
        statement.bindString(13, primaryValue)
        statement.bindString(14, extended)
        statement.bindString(15, category)
        statement.bindLong(16, setupId?.toLong())
        statement.bindLong(17, weatherTypeId?.toLong())
        statement.bindString(18, weatherTypeName)
        statement.bindString(19, selection)
        // providerEmails comes before glCode here, which is the reverse of the insert binder's
        // order; each binder follows its own statement's placeholders.
        statement.bindString(20, providerEmails)
        statement.bindString(21, glCode)
        statement.bindString(22, workOrderNumber)
        // id follows all 22 field values, so it must be the last placeholder in the SQL.
        statement.bindLong(23, id.toLong())
    }
}
