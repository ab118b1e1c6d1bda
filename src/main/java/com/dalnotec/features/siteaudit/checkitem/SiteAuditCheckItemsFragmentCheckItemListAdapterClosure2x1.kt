/*
 * Acts as a (String) -> Unit callback that wraps each check-item id it receives in
 * OnCheckItemClick and dispatches it to the fragment's view model.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x1(
    private val fragment: SiteAuditCheckItemsFragment
) : (String) -> Unit {

    override fun invoke(checkItemId: String) {

        fragment.viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnCheckItemClick(checkItemId))
    }
}
