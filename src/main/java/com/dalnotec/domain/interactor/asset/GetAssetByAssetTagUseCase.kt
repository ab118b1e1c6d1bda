/*
 * Fetches the assets carrying a given tag, scoped to the current user's subscriber id, and wraps
 * the resulting list in ResponseValues as a Single. The injected scheduler provider is handed to
 * the SingleUseCase base.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import io.reactivex.Single
import javax.inject.Inject

class GetAssetByAssetTagUseCase @Inject constructor(
    private val assetRepo: AssetRepo,
    private val userInfoRepo: UserInfoRepo,
    schedulerProvider: ISchedulerProvider,
) : SingleUseCase<GetAssetByAssetTagUseCase.RequestValues, GetAssetByAssetTagUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request fails the returned Single with IllegalArgumentException instead of
        // throwing from this method.
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            assetRepo.findAssetsByTag(
                requestValues.assetTag,
                subId = userInfoRepo.get().subscriberId
            )
                .map { ResponseValues(it) }
        }
    }

    class RequestValues(val assetTag: String) : SingleUseCase.RequestValues

    class ResponseValues(val assets: List<Asset>) : SingleUseCase.ResponseValues
}
