/*
 * Acts as a (String) -> Unit callback that turns a check-item id into an OnDeleteCheckItemClick
 * action and dispatches it to the fragment's view model.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x3(
    private val fragment: SiteAuditCheckItemsFragment
) : (String) -> Unit {

    override fun invoke(checkItemId: String) {

        fragment.viewModel.dispatch(
            SiteAuditCheckItemsViewModel.Action.OnDeleteCheckItemClick(checkItemId)
        )
    }
}
