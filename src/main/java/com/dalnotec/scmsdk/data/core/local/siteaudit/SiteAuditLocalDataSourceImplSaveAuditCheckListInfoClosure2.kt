/*
 * Inserts each checklist param as an AuditCheckListLocal row through the data source's checklist
 * queries, keeping list order. It has the shape of a SQLDelight transaction body but ignores the
 * transaction object.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckListInfoLocalParams
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveAuditCheckListInfoClosure2(
    private val params: List<AuditCheckListInfoLocalParams>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        params.forEach {
            // Arguments are passed by position, so they must follow the property order of
            // AuditCheckListLocal.
            dataSource.auditCheckListQueries.insert(
                AuditCheckListLocal(
                    it.checkListId,
                    it.auditAreaId,
                    it.name,
                    it.isCustom,
                    it.isUnlisted,
                    it.sortOrder,
                    it.serverId
                )
            )
        }
    }
}
