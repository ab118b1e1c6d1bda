/*
 * Marks every given check item with the not-applicable rating constant and the given date, then
 * unlists the checklist. Its signature matches SQLDelight's transaction body, so when passed to
 * transaction, all these writes commit or roll back together.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProvider
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class UnlistAuditCheckListItemsTransaction(
    private val checkItems: List<AuditCheckItemLocal>,
    private val impl: SiteAuditLocalDataSourceImpl,
    private val auditCheckListId: String,
    private val currentDate: String
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Set score -2 and the current date on each item, then unlist the checklist
        checkItems.forEach { checkItem ->
            impl.auditCheckItemQueries.updateScore(SiteAuditToolsProvider.RATING_NA_SCORE_VALUE, checkItem.checkItemId)
            // currentDate is stored exactly as passed in, and nothing here parses or checks its
            // format.
            impl.auditCheckItemQueries.updateDate(
                currentDate,
                checkItem.checkItemId
            )
        }
        // This runs after all item updates. If checkItems is empty, only the unlist is performed.
        impl.auditCheckItemQueries.unlist(auditCheckListId)
    }


}
