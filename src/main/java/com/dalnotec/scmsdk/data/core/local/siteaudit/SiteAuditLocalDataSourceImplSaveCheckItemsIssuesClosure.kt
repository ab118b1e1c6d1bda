/*
 * Copies the issues of one check item into the check item comment table through insertFromIssues,
 * one row per issue. Each row keeps the issue's own id and its own checkItemId.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveCheckItemsIssuesClosure(
    private val checkItem: AuditCheckItemInfoLocalParams,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        checkItem.issues.forEach {
            // Only these six issue fields are written here, and the issue's attachments are not
            // touched.
            dataSource.checkItemCommentQueries.insertFromIssues(
                it.id,
                it.checkItemId,
                it.date,
                it.userName,
                it.description,
                it.persistent
            )
        }
    }
}
