/*
 * Fetches the issue areas for a location as a Single, passing an optional dashboard through to the
 * repository. The repository's list is wrapped in ResponseValues, the response type of this
 * SingleUseCase.
 */
package com.dalnotec.domain.interactor.issue

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueArea

import io.reactivex.Single

import javax.inject.Inject

class GetIssueAreaListUseCase @Inject constructor(
    private val issueRepo: IssueRepo,
    schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetIssueAreaListUseCase.RequestValues, GetIssueAreaListUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request becomes a Single error rather than a thrown exception, so the failure
        // reaches the subscriber's error path.
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            issueRepo.getIssuesArea(requestValues.locationId, requestValues.dashboard)
                .map { ResponseValues(it) }
        }
    }

    data class RequestValues(
        val locationId: Int,
        val dashboard: Dashboard? = null
    ) : SingleUseCase.RequestValues

    class ResponseValues(
        val issueAreas: List<IssueArea>
    ) : SingleUseCase.ResponseValues
}
