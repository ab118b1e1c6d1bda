package com.dalnotec.features.siteaudit.main

// Applies the site audit status flag to all three feature fields of the state.
internal class MainSiteAuditViewModelClosure1x4(
    private val isSiteAuditStatusFeature: Boolean
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    /**
     * One flag drives all three fields, so the editor and V2 flags always equal the status flag
     * here.
     */
    override fun invoke(previousState: MainSiteAuditViewModel.ViewState) =
        previousState.copy(
            isSiteAuditStatusFeature = isSiteAuditStatusFeature,
            isFilterActionVisible = isSiteAuditStatusFeature,
            isSwipeRefreshEnabled = isSiteAuditStatusFeature
        )
}
