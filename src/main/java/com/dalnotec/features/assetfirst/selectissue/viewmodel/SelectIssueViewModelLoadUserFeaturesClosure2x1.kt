/*
 * State reducer returning a ViewState copy with only isDateFormatMobileEnabled replaced by the
 * captured flag; every other field carries over.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

internal class SelectIssueViewModelLoadUserFeaturesClosure2x1(
        private val isDateFormatMobileEnabled: Boolean
) : (SelectIssueViewModel.ViewState) -> SelectIssueViewModel.ViewState {

    override fun invoke(it: SelectIssueViewModel.ViewState): SelectIssueViewModel.ViewState {
        return it.copy(isDateFormatMobileEnabled = isDateFormatMobileEnabled)
    }

}
