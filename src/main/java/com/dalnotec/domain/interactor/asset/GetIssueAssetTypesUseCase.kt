/*
 * Builds a Single that lists issue asset types for an area, problem type and location.
 * buildUseCase resolves a setup id from UserInfoRepo using the optional dashboard, queries
 * IssueRepo with it and wraps the resulting list in ResponseValues.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

import io.reactivex.Single

import javax.inject.Inject

class GetIssueAssetTypesUseCase @Inject constructor(
    private val issueRepo: IssueRepo,
    private val userInfoRepo: UserInfoRepo,
    schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetIssueAssetTypesUseCase.RequestValues, GetIssueAssetTypesUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request fails the Single with IllegalArgumentException, and no repository is
        // queried.
        requestValues ?: return Single.error(IllegalArgumentException("Request values cannot be null"))

        // The setup id depends on the dashboard, which defaults to null when the caller gives
        // none.
        val setupId = userInfoRepo.getSetupId(requestValues.dashboard)

        return issueRepo.getIssueAssetTypes(requestValues.areaId, requestValues.problemType, requestValues.locationId, setupId)
            .map {
                ResponseValues(it)
            }
    }

    data class RequestValues(val areaId: Int, val problemType: String, val locationId: Int, val dashboard: Dashboard? = null) : SingleUseCase.RequestValues

    class ResponseValues(val assetTypes: List<IssueAssetType>) : SingleUseCase.ResponseValues
}
