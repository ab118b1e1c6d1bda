/*
 * Copies a ViewState with woRequest replaced by the given, possibly null, request and with
 * description taken from it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class SupplyCreateWorkOrderViewModelOnChangedWoRequestClosure(
    private val woRequest: CreateWoRequest?
) : Function1<ViewState, ViewState> {

    /**
     * A null request yields description "" and woRequest null; callerName and phone keep their old
     * values.
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(description = woRequest?.description ?: "", woRequest = woRequest)
}
