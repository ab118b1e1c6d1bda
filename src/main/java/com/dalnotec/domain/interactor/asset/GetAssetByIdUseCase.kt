/*
 * Loads one asset by its numeric id through the repository's brand-including query and exposes it
 * as a Single of ResponseValues. The injected scheduler provider is handed to the SingleUseCase
 * base.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import io.reactivex.Single
import javax.inject.Inject

class GetAssetByIdUseCase @Inject constructor(
    private val repository: AssetRepo,
    shedulerProvider: ISchedulerProvider,
) : SingleUseCase<GetAssetByIdUseCase.RequestValues, GetAssetByIdUseCase.ResponseValues>(shedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A missing request produces an erroring Single rather than an exception thrown here.
        return if (requestValues == null) {
            Single.error(IllegalArgumentException("Request values cannot be null"))
        } else {
            // Any error from the repository Single passes through map unchanged to the subscriber.
            repository.getAssetByIdWithBrand(requestValues.assetId)
                .map { ResponseValues(it) }
        }
    }

    class RequestValues(val assetId: Int) : SingleUseCase.RequestValues

    class ResponseValues(val asset: Asset) : SingleUseCase.ResponseValues
}
