/*
 * Stateless selector that returns the ViewState's editActionMenuIcon Int, usable wherever a
 * (ViewState) -> Int is expected.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal object SiteAuditCheckItemsFragmentWatcherClosure1x11 : (SiteAuditCheckItemsViewModel.ViewState) -> Int {

    override fun invoke(viewState: SiteAuditCheckItemsViewModel.ViewState): Int {

        return viewState.editActionMenuIcon
    }
}
