/*
 * State reducer that copies the ViewState with the chosen problem code and its ServiceRequestInfo
 * set in one copy, so the two fields always change together.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class SelectIssueViewModelOnProblemCodeClickedClosure2x1(
        private val item: String,
        private val serviceRequestInfo: ServiceRequestInfo
) : (SelectIssueViewModel.ViewState) -> SelectIssueViewModel.ViewState {

    override fun invoke(it: SelectIssueViewModel.ViewState): SelectIssueViewModel.ViewState {
        return it.copy(
                selectedProblemCode = item,
                serviceRequestInfo = serviceRequestInfo
        )
    }

}
