/*
 * Writes each audit area param as one AuditAreaLocal row, in list order, through the data source's
 * audit area queries. It takes a TransactionWithoutReturn so it fits a transaction body, but the
 * argument is not read.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditAreaInfoLocalParams
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveAuditAreaInfoClosure2(
    private val params: List<AuditAreaInfoLocalParams>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        params.forEach {
            // The fields are passed by position, so their order must follow the constructor of
            // AuditAreaLocal.
            dataSource.auditAreaQueries.insert(
                AuditAreaLocal(
                    it.auditAreaId,
                    it.auditInfoId,
                    it.serverId,
                    it.name,
                    it.sortOrder
                )
            )
        }
    }
}
