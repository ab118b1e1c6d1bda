/*
 * Confirms a check-item deletion by dispatching OnConfirmDeleteCheckItemClick with the id carried
 * by the captured event.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentOnViewCreatedClosure2x1(
    private val fragment: SiteAuditCheckItemsFragment,
    private val event: SiteAuditCheckItemsViewModel.Event,
) : () -> Unit {

    override fun invoke() {

        // Precondition: event must be ShowConfirmDeleteCheckItem, otherwise this cast throws
        // ClassCastException when invoked.
        fragment.viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnConfirmDeleteCheckItemClick(
            checkItemId = (event as SiteAuditCheckItemsViewModel.Event.ShowConfirmDeleteCheckItem).checkItemId
        ))
    }
}
