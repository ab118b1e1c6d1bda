/*
 * Builds a Single that finds assets for the current subscriber. buildUseCase reads the subscriber
 * id from UserInfoRepo. It passes that id, together with the paging, filter, trade, location and
 * asset-type criteria, to AssetRepo.findAssets and wraps the returned list in ResponseValues.
 * Scheduling is handled by the SingleUseCase base through the injected ISchedulerProvider.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.asset.Asset

import io.reactivex.Single

import javax.inject.Inject

class GetAssetUseCase @Inject constructor(
    private val assetRepo: AssetRepo,
    private val userInfoRepo: UserInfoRepo,
    schedulerProvider: ISchedulerProvider
) : SingleUseCase<GetAssetUseCase.RequestValues, GetAssetUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // With no request values, the base class's error Single is returned and neither repository
        // is touched.
        requestValues ?: return getRequestValuesError()

        // The subscriber id is read once, when this method runs, not when the returned Single is
        // subscribed.
        val subscriberId = userInfoRepo.get().subscriberId

        // Arguments follow the order of findAssets, so locationId goes second. Any optional
        // criteria the caller left unset are passed on as null.
        return assetRepo.findAssets(
            requestValues.filter,
            requestValues.locationId,
            subscriberId,
            requestValues.trades,
            requestValues.isAdditionalTrade,
            requestValues.pageSize,
            requestValues.startIndex,
            requestValues.assetTypes
        ).map {
            ResponseValues(it)
        }
    }

    data class RequestValues(val filter: String,
                             val trades: List<Int>? = null,
                             val isAdditionalTrade: Boolean? = null,
                             val pageSize: Int,
                             val startIndex: Int,
                             val locationId: List<Int>? = null,
                             val assetTypes: List<Int>? = null) : SingleUseCase.RequestValues

    class ResponseValues(val assets: List<Asset>) : SingleUseCase.ResponseValues

}
