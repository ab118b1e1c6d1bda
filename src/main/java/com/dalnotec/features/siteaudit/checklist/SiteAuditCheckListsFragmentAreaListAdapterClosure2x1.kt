/*
 * Passes each checklist id it receives to viewModel.onCheckListClick, so it fits any (String) ->
 * Unit callback parameter.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal class SiteAuditCheckListsFragmentAreaListAdapterClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : (String) -> Unit {
    override fun invoke(checkListId: String) = viewModel.onCheckListClick(checkListId)
}
