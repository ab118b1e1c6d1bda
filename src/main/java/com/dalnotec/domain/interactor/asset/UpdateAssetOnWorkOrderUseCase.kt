/*
 * Builds a Completable that sets the asset on a work order through AssetRepo.updateWoAsset,
 * handing over both ids unchanged.
 */
package com.dalnotec.domain.interactor.asset

import com.dalnotec.domain.interactor.base.CompletableUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.AssetRepo

import io.reactivex.Completable

import javax.inject.Inject

class UpdateAssetOnWorkOrderUseCase @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    private val assetRepo: AssetRepo
) : CompletableUseCase<UpdateAssetOnWorkOrderUseCase.RequestValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Completable {

        // Unlike the location update, a null request returns the base class's shared error rather
        // than a local exception.
        requestValues ?: return getRequestValuesError()

        // The work order id goes first and the asset id second, which is the reverse of the
        // location update's order.
        return assetRepo.updateWoAsset(requestValues.workOrderId, requestValues.assetId)
    }

    data class RequestValues(val workOrderId: Int, val assetId: Int) : CompletableUseCase.RequestValues

}
