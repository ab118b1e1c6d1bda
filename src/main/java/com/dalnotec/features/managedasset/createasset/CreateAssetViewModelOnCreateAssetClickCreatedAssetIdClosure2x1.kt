/*
 * Creates the asset through assetAttributesInteractor and returns the interactor's Int, choosing
 * the call by the view model's managedAssetType; the when has no else branch, so each new subtype
 * needs its own case.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.orZero

import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelOnCreateAssetClickCreatedAssetIdClosure2x1(
    private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Int {

    override suspend operator fun invoke(scope: CoroutineScope): Int =
        when (val type = viewModel.managedAssetType) {
            is ManagedAssetType.WorkOrder -> {
                // Work orders also send the newAssetId and createAssetErrors that
                // CreateAssetViewModelOnCreateAssetClickError stores after a failed attempt.
                viewModel.assetAttributesInteractor.createAssetForWorkOrder(
                    viewModel.workOrderType?.workOrderId.orZero(),
                    viewModel.stateValue.newAssetId,
                    viewModel.getAssetParams(),
                    viewModel.getRefrigerantParams(),
                    viewModel.stateValue.createAssetErrors
                )
            }
            is ManagedAssetType.Location -> {
                // Location creation sends only the location id and the two parameter sets, with no
                // earlier error state.
                viewModel.assetAttributesInteractor.createAssetForLocation(
                    type.locationId,
                    viewModel.getAssetParams(),
                    viewModel.getRefrigerantParams()
                )
            }
        }
}
