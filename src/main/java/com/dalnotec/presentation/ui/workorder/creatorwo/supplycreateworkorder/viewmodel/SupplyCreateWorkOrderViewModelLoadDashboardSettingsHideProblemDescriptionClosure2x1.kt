/*
 * Returns whether scmUserAccess reports the TURN_OFF_DESCRIPTION app setting as enabled for the
 * view model's setupId.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsHideProblemDescriptionClosure2x1(
    private val model: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * setupId is read from the view model on each call, not captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isAppSettingsEnabled(
            model.supplyCreateWorkOrderParams.setupId, AppSettingParams.TURN_OFF_DESCRIPTION
        )
}
