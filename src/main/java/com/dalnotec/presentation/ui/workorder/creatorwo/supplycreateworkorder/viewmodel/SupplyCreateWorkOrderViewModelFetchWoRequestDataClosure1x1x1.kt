/*
 * Copies the description, caller name, caller number and the whole request from a CreateWoRequest
 * into a ViewState copy, leaving the other fields as they were.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class SupplyCreateWorkOrderViewModelFetchWoRequestDataClosure1x1x1(
    private val woRequest: CreateWoRequest
) : Function1<ViewState, ViewState> {

    /**
     * A null callerNumber yields phone = "", and a null callerName yields callerName = "".
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(
            description = woRequest.description,
            callerName = woRequest.callerName ?: "",
            phone = woRequest.callerNumber ?: "",
            woRequest = woRequest
        )
}
