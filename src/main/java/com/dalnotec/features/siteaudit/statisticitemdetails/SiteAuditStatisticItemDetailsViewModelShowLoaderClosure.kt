/*
 * A stateless reducer that copies the view state with isLoading set to true and leaves every other
 * field unchanged; being an object, one instance serves all callers.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

internal object SiteAuditStatisticItemDetailsViewModelShowLoaderClosure :
    (SiteAuditStatisticItemDetailsViewModel.ViewState) -> SiteAuditStatisticItemDetailsViewModel.ViewState {
    override fun invoke(
        it: SiteAuditStatisticItemDetailsViewModel.ViewState
    ): SiteAuditStatisticItemDetailsViewModel.ViewState {
        return it.copy(
            isLoading = true
        )
    }

}
