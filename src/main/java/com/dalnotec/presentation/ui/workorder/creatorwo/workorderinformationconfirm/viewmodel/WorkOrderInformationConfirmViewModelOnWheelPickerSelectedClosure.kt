/*
 * Applies a wheel-picker choice to the work order being built, and the runtime type of the picked
 * item decides what happens. Category, provider, priority and weather choices are written into the
 * current request through updateWorkOrderRequest. An approval option instead rebuilds the
 * confirmation list and then refreshes approval codes on the request. Item types not listed here
 * change nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsOptionsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherUi
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.toolskit.extensions.orZero

import kotlinx.coroutines.CoroutineScope

import java.util.Date

internal class WorkOrderInformationConfirmViewModelOnWheelPickerSelectedClosure(
    private val value: SimpleItem,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (value) {
                is Category -> {
                    // When woRequest is null, apply is skipped and updateWorkOrderRequest receives
                    // null, and the same holds in every branch below.
                    updateWorkOrderRequest(stateValue.woRequest?.apply {
                        category = value
                    })
                }
                is Provider -> {
                    // The email lookup runs inside apply, so it happens before
                    // updateWorkOrderRequest and is skipped when there is no request. Its ids fall
                    // back to 0 and the trade to an empty string.
                    updateWorkOrderRequest(stateValue.woRequest?.apply {
                        provider = value
                        contractInfo.providerId = stateValue.woRequest?.provider?.id.orZero()

                        // every time when we reselect provider we get his emails
                        loadRecipientEmails(
                            subscriberId = params.issueList.subscriberId.orZero(),
                            setupId = params.issueList.dashboard?.id.orZero(),
                            locationId = params.issueList.locationId.orZero(),
                            providerId = value.id,
                            trade = stateValue.woRequest?.contractInfo?.tradeName.orEmpty()
                        )
                    })

                    // Technicians are fetched after the update, and this happens even when there
                    // is no request.
                    if (stateValue.isTechnicianAssignedFeature) {
                        getTechniciansAssignedToWorkOrder()
                    }
                }
                is Priority -> {
                    // The scheduled date is chosen in this order. A named priority with its own
                    // date always wins, even over a date the user chose. Otherwise, if the user
                    // never changed the date, a non-zero etaOffset sets it from the call time (or
                    // now) and a zero offset clears it. If the user changed the date and the first
                    // case fails, the date is kept.
                    updateWorkOrderRequest(stateValue.woRequest?.apply {
                        priority = value

                        //if value had custom name record always will be sent scheduled date of this value
                        if (value.name.isNotEmpty() && value.scheduledDate != null) {
                            scheduledDate = value.scheduledDate
                        } else if (!stateValue.scheduledDateWasChanged && value.etaOffset != 0) {
                            // else apply eta
                            val callDate = stateValue.woRequest?.callDate?.time ?: Date().time
                            // callDate is in epoch milliseconds from Date.time and is the base
                            // that applyEta offsets.
                            scheduledDate = value.applyEta(callDate)
                        } else if (!stateValue.scheduledDateWasChanged) {
                            // else clear equals scheduled date, unless the user picked one
                            scheduledDate = null
                        }
                    })
                }
                is WeatherUi -> {
                    updateWorkOrderRequest(stateValue.woRequest?.apply {
                        weatherType = weatherTypeToUiMapper.map(value)
                    })
                }
                is ApprovalsOptionsUi -> {
                    onApprovalCodeListOptionChange(value)
                    // The code list is read after onApprovalCodeListOptionChange has run. When no
                    // id matches, an empty title is paired with the option's name as the entity
                    // id.
                    val approvalCode = stateValue.approvalCodes.find { it.id == value.additionalApprovalCodeId }
                    val approvalCodeValue = approvalCode?.title.orEmpty()
                    val entityId = value.name
                    val list = editableCreateWorkOrderMapper.updateUiApprovalCodes(
                        stateValue.workOrderConfirmations, approvalCodeValue to entityId
                    )
                    updateWorkOrderConfirmations(list)
                    fetchApprovalCodesToWoRequest()
                }
            }
        }
    }
}
