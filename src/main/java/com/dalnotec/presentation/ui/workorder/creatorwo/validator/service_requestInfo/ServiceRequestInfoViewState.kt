/*
 * Lists the outcomes of service-request validation: two failure cases holding a display message
 * with the issue list, and a Success case holding both validated inputs.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo

import com.dalnotec.presentation.ui.common.validator.ScreenState
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

sealed class ServiceRequestInfoViewState : ScreenState {

    /**
     * EmptyTrade and ProviderListEmpty are plain classes, so two instances compare equal only by
     * reference, unlike the data class Success.
     */
    class EmptyTrade(
        val comments: String, val issueList: IssueList
    ) : ServiceRequestInfoViewState()

    class ProviderListEmpty(
        val comments: String, val issueList: IssueList
    ) : ServiceRequestInfoViewState()

    data class Success(val issueList: IssueList, val serviceRequestInfo: ServiceRequestInfo) :
        ServiceRequestInfoViewState()
}
