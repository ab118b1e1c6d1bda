/*
 * Asks the view model's user-access object whether the SHOW_ASSIGNED_TECHNICIANS feature is
 * enabled, as a suspend function that takes a coroutine scope, ignores it and returns the Boolean.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelLoadFeaturesIsTechnicianAssignedFeatureClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
) :
    suspend (CoroutineScope) -> Boolean {

    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.SHOW_ASSIGNED_TECHNICIANS)
    }
}
