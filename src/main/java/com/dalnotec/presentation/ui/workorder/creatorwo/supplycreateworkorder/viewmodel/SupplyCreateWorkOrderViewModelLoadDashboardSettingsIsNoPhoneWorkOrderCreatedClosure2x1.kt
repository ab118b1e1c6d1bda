/*
 * Returns whether scmUserAccess reports the NO_PHONE_WHEN_WO_CREATED feature as enabled; the check
 * takes no setup id or other argument.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsIsNoPhoneWorkOrderCreatedClosure2x1(
    private val model: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The result is passed back unchanged, with no inversion.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.NO_PHONE_WHEN_WO_CREATED)
}
