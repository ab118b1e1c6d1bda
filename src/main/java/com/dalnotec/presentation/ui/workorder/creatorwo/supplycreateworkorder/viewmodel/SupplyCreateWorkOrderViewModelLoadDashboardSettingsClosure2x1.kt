/*
 * Copies a ViewState with isNoPhoneWorkOrderCreated set to the captured flag, leaving the other
 * fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure2x1(
    private val isNoPhoneWorkOrderCreated: Boolean
) : Function1<ViewState, ViewState> {

    /**
     * The old value is replaced, not combined: if the state holds true and the captured flag is
     * false, the result is false.
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(isNoPhoneWorkOrderCreated = isNoPhoneWorkOrderCreated)
}
