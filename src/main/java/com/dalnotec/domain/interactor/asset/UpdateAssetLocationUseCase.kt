/*
 * Builds a Completable that moves an asset to another location by passing both ids unchanged to
 * AssetRepo.updateAssetLocation. Schedulers come from the CompletableUseCase base.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.CompletableUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo

import io.reactivex.Completable

import javax.inject.Inject

class UpdateAssetLocationUseCase @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    private val assetRepo: AssetRepo
) : CompletableUseCase<UpdateAssetLocationUseCase.RequestValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Completable {

        // A null request yields a failed Completable with IllegalArgumentException, so no update
        // is sent.
        requestValues ?: return Completable.error(IllegalArgumentException("Request values cannot be null"))

        return assetRepo.updateAssetLocation(requestValues.assetId, requestValues.locationId)
    }

    data class RequestValues(val assetId: Int, val locationId: Int) : CompletableUseCase.RequestValues

}
