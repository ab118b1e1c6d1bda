/*
 * State reducer that clears the loading flag and keeps every other view state field as it was.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModel.ViewState

internal object SiteAuditStatisticItemDetailsViewModelHideLoaderClosure : (ViewState) -> ViewState {
	override fun invoke(it: ViewState): ViewState =
		it.copy(isLoading = false)
}
