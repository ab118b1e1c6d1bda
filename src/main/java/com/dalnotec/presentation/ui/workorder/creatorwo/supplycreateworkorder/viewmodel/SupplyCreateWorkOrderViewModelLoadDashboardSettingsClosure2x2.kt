/*
 * Copies a ViewState with turnOffProblemDescription set from the captured flag, leaving everything
 * else unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure2x2(
    private val hideProblemDescription: Boolean
) : Function1<ViewState, ViewState> {

    /**
     * The captured hideProblemDescription is stored under the state's turnOffProblemDescription
     * field.
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(turnOffProblemDescription = hideProblemDescription)
}
