/*
 * Loads validation rules for a work order asset, the counterpart of the subscriber-based lookup
 * used for locations.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class SingleLineChooseViewModelValidationRulesClosure2x2(private val viewModel: SingleLineChooseViewModel) :
    suspend (CoroutineScope) -> ValidationRules {
    override suspend fun invoke(scope: CoroutineScope): ValidationRules {
        // The cast throws ClassCastException unless managedAssetType is a WorkOrder, and any
        // interactor failure propagates to the caller.
        return viewModel.managedAssetsInteractor.getValidationRulesByWorkOrderId((viewModel.params.managedAssetType as ManagedAssetType.WorkOrder).workOrderId)
    }
}
