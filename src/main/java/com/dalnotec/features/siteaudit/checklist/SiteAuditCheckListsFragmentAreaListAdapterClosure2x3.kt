/*
 * Hands each received checklist id straight to viewModel.onRemoveCheckListClick; it can stand in
 * for any (String) -> Unit callback.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal class SiteAuditCheckListsFragmentAreaListAdapterClosure2x3(
    private val viewModel: SiteAuditCheckListsViewModel
) : (String) -> Unit {
    override fun invoke(checkListId: String) = viewModel.onRemoveCheckListClick(checkListId)
}
