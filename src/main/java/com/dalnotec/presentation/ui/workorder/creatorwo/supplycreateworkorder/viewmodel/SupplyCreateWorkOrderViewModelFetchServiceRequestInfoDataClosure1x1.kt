/*
 * Returns a copy of a ViewState with both attachment flags replaced by the captured values; every
 * other field keeps its input value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState

internal class SupplyCreateWorkOrderViewModelFetchServiceRequestInfoDataClosure1x1(
    private val isNeedToAddAttachment: Boolean,
    private val isAttachmentsDisabled: Boolean
) : Function1<ViewState, ViewState> {

    /**
     * A captured false overwrites a true already held in the state.
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(
            isNeedToAddAttachment = isNeedToAddAttachment,
            isAttachmentsDisabled = isAttachmentsDisabled
        )
}
