/*
 * Hands each CreatedAuditResult it is invoked with to viewModel.updateOpenAuditOnCheckItems, so it
 * fits any (CreatedAuditResult) -> Unit parameter.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checkitem.model.CreatedAuditResult
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal class SiteAuditCheckListsFragmentOnViewCreatedClosure5(
    private val viewModel: SiteAuditCheckListsViewModel
) : (CreatedAuditResult) -> Unit {

    override fun invoke(checkItemsResult: CreatedAuditResult) =
        viewModel.updateOpenAuditOnCheckItems(checkItemsResult)
}
