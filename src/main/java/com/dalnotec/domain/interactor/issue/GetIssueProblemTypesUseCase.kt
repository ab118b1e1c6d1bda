/*
 * Fetches the issue problem types for an area and a location, using the setup id that the
 * user-info repository returns for the request's dashboard, and wraps the list in ResponseValues.
 * Threading and delivery come from SingleUseCase.execute.
 */
package com.dalnotec.domain.interactor.issue

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

import io.reactivex.Single

import javax.inject.Inject

class GetIssueProblemTypesUseCase @Inject constructor(
    private val issueRepo: IssueRepo,
    private val userInfoRepo: UserInfoRepo,
    schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetIssueProblemTypesUseCase.RequestValues, GetIssueProblemTypesUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        return if (requestValues == null) {
            // A null request becomes an error Single, so the observer's onError receives the
            // IllegalArgumentException instead of execute throwing.
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            // This lookup runs while the Single is being built, on the thread that calls execute,
            // not on the background scheduler.
            val setupId = userInfoRepo.getSetupId(requestValues.dashboard)
            // Only the repository call's Single is subscribed on the background scheduler; map
            // wraps its list unchanged.
            issueRepo.getIssueProblemTypeList(requestValues.areaId, requestValues.locationId, setupId)
                .map { ResponseValues(it) }
        }
    }

    data class RequestValues(
        val areaId: Int, val locationId: Int, val dashboard: Dashboard?
    ) : SingleUseCase.RequestValues

    class ResponseValues(
        val issueProblemTypes: List<IssueProblemType>
    ) : SingleUseCase.ResponseValues
}
