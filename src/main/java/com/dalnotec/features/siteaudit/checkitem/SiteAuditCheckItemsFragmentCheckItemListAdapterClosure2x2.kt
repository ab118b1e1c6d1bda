/*
 * Acts as a (String) -> Unit callback: each call wraps the given check-item id in
 * OnCheckItemRatingValueClick and dispatches it to the fragment's view model.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentCheckItemListAdapterClosure2x2(
    private val fragment: SiteAuditCheckItemsFragment
) : (String) -> Unit {

    override fun invoke(checkItemId: String) {

        fragment.viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnCheckItemRatingValueClick(checkItemId))
    }
}
