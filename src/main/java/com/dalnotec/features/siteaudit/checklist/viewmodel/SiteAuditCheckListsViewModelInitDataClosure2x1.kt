/*
 * Reducer built from five values captured at construction, which it writes into a copy of the view
 * state each time it is applied.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.ViewState

/**
 * Copies the given email and action settings into the view state.
 */
internal class SiteAuditCheckListsViewModelInitDataClosure2x1(
    private val emails: String,
    private val isSendEmailActionVisible: Boolean,
    private val uploadActionTitle: String,
    private val isEditActionVisible: Boolean,
    private val isRemoteAudit: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // isEditActionVisible also drives isUploadActionVisible and isUploadButtonEnabled, so the
        // upload action is shown and enabled exactly when editing is visible; the emails value
        // lands in the state's email field.
        return state.copy(
            email = emails,
            isSendEmailActionVisible = isSendEmailActionVisible,
            uploadActionTitle = uploadActionTitle,
            isEditActionVisible = isEditActionVisible,
            isUploadActionVisible = isEditActionVisible,
            isUploadButtonEnabled = isEditActionVisible,
            isRemoteAudit = isRemoteAudit
        )
    }

}
