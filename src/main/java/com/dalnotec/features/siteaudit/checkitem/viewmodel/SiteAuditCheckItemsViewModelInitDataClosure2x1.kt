/*
 * Reducer that copies the flags and upload title gathered during init into the view state, leaving
 * all other fields of the previous state as they were.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

internal class SiteAuditCheckItemsViewModelInitDataClosure2x1(
    private val isSitePlanningV2: Boolean,
    private val uploadActionTitle: String,
    private val isEditActionVisible: Boolean,
    private val isRemoteAudit: Boolean,
    private val isSiteAuditStatusFeature: Boolean
) : (SiteAuditCheckItemsViewModel.ViewState) -> SiteAuditCheckItemsViewModel.ViewState {

    override fun invoke(
        previousViewState: SiteAuditCheckItemsViewModel.ViewState
    ): SiteAuditCheckItemsViewModel.ViewState {
        // isUploadButtonEnabled takes the same value as isEditActionVisible, so with
        // isEditActionVisible = false the upload button is disabled too. The two stay tied until
        // some other reducer changes one of them.
        return previousViewState.copy(
            isSitePlanningV2 = isSitePlanningV2,
            uploadActionTitle = uploadActionTitle,
            isEditActionVisible = isEditActionVisible,
            // The edit action is enabled exactly when it is visible
            isUploadButtonEnabled = isEditActionVisible,
            isRemoteAudit = isRemoteAudit,
            isSiteAuditStatusFeature = isSiteAuditStatusFeature
        )
    }
}
