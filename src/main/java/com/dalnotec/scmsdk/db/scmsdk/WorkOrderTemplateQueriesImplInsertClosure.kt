/*
 * Binds every column of one work-order template row into a prepared insert statement. Parameter
 * indices run from 1 to 27 with no gaps, so they must match the placeholder order of the SQL this
 * binder is run with. The class is itself a function from statement to Unit, so it can be passed
 * straight to SQLDelight as the binder lambda. Int ids widen to Long and nte widens from Float to
 * Double, because the statement offers only Long, Double and String binders.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class WorkOrderTemplateQueriesImplInsertClosure(
    private val siteAuditWorkOrderTemplateLocal: SiteAuditWorkOrderTemplateLocal
) : (SqlPreparedStatement) -> Unit {
    /**
     * Index 1 takes the local id and index 2 takes serverId, so one insert writes both identifiers
     * of the row.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, siteAuditWorkOrderTemplateLocal.id.toLong())
        statement.bindLong(2, siteAuditWorkOrderTemplateLocal.serverId.toLong())
        statement.bindString(3, siteAuditWorkOrderTemplateLocal.auditCheckItemId)
        // assetId, setupId, weatherTypeId and recallWorkOrderId are nullable, and a null from the
        // safe call binds SQL NULL instead of throwing.
        statement.bindLong(4, siteAuditWorkOrderTemplateLocal.assetId?.toLong())
        statement.bindString(5, siteAuditWorkOrderTemplateLocal.purchaseNumber)
        statement.bindString(6, siteAuditWorkOrderTemplateLocal.description)
        statement.bindString(7, siteAuditWorkOrderTemplateLocal.scheduledDate)
        statement.bindString(8, siteAuditWorkOrderTemplateLocal.priority)
        statement.bindString(9, siteAuditWorkOrderTemplateLocal.callerName)
        statement.bindString(10, siteAuditWorkOrderTemplateLocal.problemCode)
        statement.bindString(11, siteAuditWorkOrderTemplateLocal.callDate)
        statement.bindString(12, siteAuditWorkOrderTemplateLocal.comment)
        // Widening keeps the Float's exact value rather than its decimal text: 12.5f stays 12.5,
        // but 0.1f is stored as 0.10000000149011612.
        statement.bindDouble(13, siteAuditWorkOrderTemplateLocal.nte.toDouble())
        statement.bindLong(14, siteAuditWorkOrderTemplateLocal.currencyId.toLong())
        statement.bindString(15, siteAuditWorkOrderTemplateLocal.problemSource)
        statement.bindString(16, siteAuditWorkOrderTemplateLocal.primaryValue)
        statement.bindString(17, siteAuditWorkOrderTemplateLocal.extended)
        statement.bindString(18, siteAuditWorkOrderTemplateLocal.category)
        statement.bindLong(19, siteAuditWorkOrderTemplateLocal.setupId?.toLong())
        statement.bindLong(20, siteAuditWorkOrderTemplateLocal.weatherTypeId?.toLong())
        statement.bindString(21, siteAuditWorkOrderTemplateLocal.weatherTypeName)
        statement.bindString(22, siteAuditWorkOrderTemplateLocal.selection)
        statement.bindString(23, siteAuditWorkOrderTemplateLocal.recallWorkOrderSelection)
        statement.bindString(24, siteAuditWorkOrderTemplateLocal.glCode)
        statement.bindString(25, siteAuditWorkOrderTemplateLocal.providerEmails)
        statement.bindString(26, siteAuditWorkOrderTemplateLocal.workOrderNumber)
        statement.bindLong(27, siteAuditWorkOrderTemplateLocal.recallWorkOrderId?.toLong())
    }
}
