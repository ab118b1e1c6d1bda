package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

/**
 * Stores whether the done button is locked and whether the fields hold a stop type.
 */
internal class InteractiveTroubleShootingViewModelSetLockButtonStateClosure1x1(
    private val isNeedLockButton: Boolean,
    private val isItemsContainsStopType: Boolean
) : (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {
    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(isNeedLockButton = isNeedLockButton, isItemsContainsStopType = isItemsContainsStopType)
}
