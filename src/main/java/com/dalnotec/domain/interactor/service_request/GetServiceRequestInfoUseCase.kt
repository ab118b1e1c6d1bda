/*
 * Fetches the service request info for an issue list from the work order repository and wraps it
 * in ResponseValues. buildUseCase is the override the SingleUseCase base requires, and the
 * scheduler provider is only handed on to that base.
 */
package com.dalnotec.domain.interactor.service_request

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import io.reactivex.Single
import javax.inject.Inject

class GetServiceRequestInfoUseCase @Inject constructor(
        private val workOrderRepo: WorkOrderRepo,
        schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetServiceRequestInfoUseCase.RequestValues, GetServiceRequestInfoUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<GetServiceRequestInfoUseCase.ResponseValues> {
        // A null request fails through the Single's error channel with IllegalArgumentException
        // rather than throwing, so subscribers get it in onError and the repository is never
        // called.
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else (workOrderRepo.getServiceRequestInfo(requestValues.issueList))
                .map { ResponseValues(it) }
    }

    /**
     * Holds only the issue list that is passed unchanged to getServiceRequestInfo.
     */
    class RequestValues(val issueList: IssueList) : SingleUseCase.RequestValues

    class ResponseValues(val serviceRequestInfo: ServiceRequestInfo) : SingleUseCase.ResponseValues
}
