/*
 * Loads the problem codes for an area, problem type and asset type at a location, delivered as a
 * Single. It first asks the user info repository for a setup id based on the request's dashboard.
 * It then passes that id with the other request fields to the issue repository and wraps the
 * resulting list in ResponseValues.
 */
package com.dalnotec.domain.interactor.issue

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

import io.reactivex.Single

import javax.inject.Inject

class GetIssueProblemCodeUseCase @Inject constructor(
    private val issueRepo: IssueRepo,
    private val userInfoRepo: UserInfoRepo,
    schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetIssueProblemCodeUseCase.RequestValues, GetIssueProblemCodeUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            // getSetupId is called when buildUseCase runs, before any subscription. Its result is
            // passed unchanged as the last argument of getIssueProblemCodes.
            val setupId = userInfoRepo.getSetupId(requestValues.dashboard)
            issueRepo.getIssueProblemCodes(
                requestValues.areaId,
                requestValues.problemType,
                requestValues.assetType,
                requestValues.locationId,
                setupId
            ).map { ResponseValues(it) }
        }
    }

    data class RequestValues(
        val areaId: Int, val problemType: String, val assetType: String, val locationId: Int,
        val dashboard: Dashboard?
    ) : SingleUseCase.RequestValues

    class ResponseValues(
        val issueProblemCodes: List<IssueProblemCode>
    ) : SingleUseCase.ResponseValues
}
