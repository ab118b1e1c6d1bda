/*
 * Stateless selector that maps a ViewState to its isLoading flag, usable wherever a (ViewState) ->
 * Boolean is expected.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal object SiteAuditCheckItemsFragmentWatcherClosure1x1 : (SiteAuditCheckItemsViewModel.ViewState) -> Boolean {

    override fun invoke(viewState: SiteAuditCheckItemsViewModel.ViewState): Boolean {

        return viewState.isLoading
    }
}
