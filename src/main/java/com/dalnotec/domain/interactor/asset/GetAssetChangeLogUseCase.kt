/*
 * Retrieves the service history entries recorded for one asset id and returns them as a Single of
 * ResponseValues. The null check mirrors the other asset use cases.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import io.reactivex.Single
import javax.inject.Inject

class GetAssetChangeLogUseCase @Inject constructor(
    private val assetRepo: AssetRepo,
    schedulerProvider: ISchedulerProvider,
) : SingleUseCase<GetAssetChangeLogUseCase.RequestValues, GetAssetChangeLogUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request becomes a Single error with IllegalArgumentException, so callers see it
        // through onError.
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            // The repository's list is passed through as-is, in whatever order it is returned,
            // without filtering or sorting here.
            assetRepo.getAssetChangeLog(requestValues.assetId)
                .map { ResponseValues(it) }
        }
    }

    class RequestValues(val assetId: Int) : SingleUseCase.RequestValues

    class ResponseValues(val logs: List<AssetServiceHistory>) : SingleUseCase.ResponseValues
}
