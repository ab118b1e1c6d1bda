package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.utils.AppLog
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsOptionsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import java.util.Date

class WorkOrderInformationConfirmViewModel(
    internal val params: WorkOrderInformationConfirmParams,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    internal val resourceProvider: ResourceProvider,
    internal val scAnalytics: SCAnalytics
) : ViewModel(), ViewStateDelegate {

    companion object {

        /**
         * Window in milliseconds used by logCreateWorkOrderEvent to decide whether a creation
         * counts as a quick repeat.
         */
        internal const val WORK_ORDER_CREATION_DELAY = 3000L
    }

    internal fun showProgressDialog() {
        viewModelScope.sendEvent(Event.ShowProgressDialog)
    }

    internal fun hideProgressDialog() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    fun onWheelPickerSelected(value: SimpleItem) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWheelPickerSelectedClosure(value, this))
    }

    internal suspend fun fetchApprovalCodesToWoRequest() {
        // Same title-keyed map as in getWorkOrderCreatorWithApprovalCodes; duplicate titles
        // collapse to the last value.
        val approvalCodes = getStateValue().approvalCodes.associateBy({ it.title }, { it.value })
        val woRequest = getStateValue().woRequest
        // Mutates the request held in state in place; when it is null, nothing is set but the
        // reduce below still runs.
        woRequest?.additionalApprovalCodes = approvalCodes
        reduce(WorkOrderInformationConfirmViewModelFetchApprovalCodesToWoRequestClosure2(woRequest))
    }

    internal suspend fun onApprovalCodeTextOptionChange(title: String, value: String) {
        // Matches on title, so every code sharing that title receives the new text.
        val approvalCodes = getStateValue().approvalCodes.map { item ->
            if (item.title == title) {
                item.copy(value = value)
            } else {
                item
            }
        }
        reduce(WorkOrderInformationConfirmViewModelOnApprovalCodeTextOptionChangeClosure2(approvalCodes))
    }

    internal suspend fun updateWorkOrderConfirmations(workOrderConfirmations: List<WorkOrderItemTypeUi>) {
        reduce(WorkOrderInformationConfirmViewModelUpdateWorkOrderConfirmationsClosure2(workOrderConfirmations))
    }

    internal suspend fun onApprovalCodeListOptionChange(option: ApprovalsOptionsUi) {
        // Matches on id, and stores the option's display name as the code's value.
        val approvalCodes = getStateValue().approvalCodes.map { item ->
            if (item.id == option.additionalApprovalCodeId) {
                item.copy(value = option.name)
            } else {
                item
            }
        }
        reduce(WorkOrderInformationConfirmViewModelOnApprovalCodeListOptionChangeClosure2(approvalCodes))
    }

    fun onDateChangeClicked(date: Date) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDateChangeClickedClosure(this, date))
    }

    internal fun proceedNotEditableItem(item: WorkOrderItemTypeUi) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelProceedNotEditableItemClosure(item, this))
    }

    fun onAttachmentItemClicked() {
        val workOrderParams = getStateValue().serviceRequestInfo
        // Only the create flow opens the supply screen; every other screen type behaves like back
        // navigation.
        when (params.typeScreen) {
            CreateWorkOrderTypeScreen.WorkOrderInformationCreateType -> {
                val supplyCreateWorkOrderParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    dashboardId = params.issueList.dashboard?.id.orZero(),
                    workOrderParams = workOrderParams,
                    issueList = params.issueList,
                    asset = params.asset,
                    recallWorkOrder = params.recallWorkOrder,
                    description = params.description,
                    interactiveTroubleshootingOptionId = params.interactiveTroubleshootingDescription
                        ?: "",
                    interactiveTroubleshootingOptions = params.interactiveTroubleshootingFields,
                    woRequest = getStateValue().woRequest,
                    isEditModeOnlyNonReleased = params.isUpdateWorkOrder
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(supplyCreateWorkOrderParams))
            }
            else -> onBackPressed()
        }
    }

    fun onDeleteWorkOrderClicked() {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDeleteWorkOrderClickedClosure(this))
    }

    fun onConfirmDeleteClicked(workOrderCreator: WorkOrderCreator) {
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelOnConfirmDeleteClickedClosure(this, workOrderCreator)
        )
    }

    fun onCreateWorkOrderClicked() {
        // The first closure handles a thrown error; the second is the work itself, the same order
        // used by every safeLaunch call here.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure(this),
            WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure2(this)
        )
    }

    internal fun sendWorkOrderCreator(workOrderCreator: WorkOrderCreator) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure(this),
            WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure2(this, workOrderCreator)
        )
    }

    /**
     * Mutates and returns the same creator instance; codes are attached only for a new work order
     * with both flags on, otherwise the creator is returned untouched.
     */
    internal fun getWorkOrderCreatorWithApprovalCodes(
        isUpdateWorkOrder: Boolean,
        isDashboardsFeatureFlag: Boolean,
        isAdditionalCodes: Boolean,
        workOrderCreator: WorkOrderCreator
    ): WorkOrderCreator {
        if (isDashboardsFeatureFlag && isAdditionalCodes && !isUpdateWorkOrder) {
            // Keyed by title, so if two approval codes share a title, the later one's value wins.
            workOrderCreator.additionalApprovalCodes = getStateValue().approvalCodes.associateBy({ it.title }, { it.value })
        }
        return workOrderCreator
    }

    internal fun addApprovalCodes(createWoRequest: CreateWoRequest) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelAddApprovalCodesClosure(this),
            WorkOrderInformationConfirmViewModelAddApprovalCodesClosure2(this, createWoRequest)
        )
    }

    internal fun sendWorkOrder(woRequest: CreateWoRequest) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSendWorkOrderClosure(this),
            WorkOrderInformationConfirmViewModelSendWorkOrderClosure2(this, woRequest)
        )
    }

    /**
     * Returns false only when the parsed amount differs from the current NTE and is above the
     * user's maximum; e.g. with a maximum of 500 and a current value of 300, "600" gives false,
     * while "300" gives true without a check. An unparsable string or any thrown error is logged
     * and treated as valid.
     */
    internal fun checkNte(nteString: String): Boolean {
        runCatching {
            val value = nteString.parseLocalizedFloat()
            if (getStateValue().currentNteValue != value) {
                val maximumNteAmount = getStateValue().serviceRequestInfo.userSettings.maximumNteAmount
                // A null parse result passes, so empty input never blocks.
                if (value != null && maximumNteAmount < value) {
                    return false
                }
            }
        }.onFailure {
            AppLog.e(it.message)
        }
        return true
    }

    internal suspend fun logCreateWorkOrderEvent(workOrderId: Int) {
        val timeStamp = System.currentTimeMillis()
        // The counter and timestamp are stored on every call, so the first creation is never
        // logged; a second one 2000 ms later is (2000 < 3000), one 4000 ms later is not.
        val woCreateCounter = getStateValue().woCreateCounter + 1
        // Only repeated creations within the delay window are logged
        if (woCreateCounter > 1 && timeStamp - getStateValue().woLogTimeStamp < WORK_ORDER_CREATION_DELAY) {
            val analytics = scAnalytics
            val userId = scmAuthorizedUser.getUserId()
            analytics.logEvent(
                FeatureEvents.CreateWorkOrder(
                    userId.orZero(),
                    params.issueList.subscriberId.orZero(),
                    workOrderId,
                    WorkOrderInformationConfirmViewModel::class.java.simpleName,
                    getStateValue().isButtonDoneEnabled(),
                    Date(timeStamp).dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    analyticsTypes = listOf(AnalyticsType.FIREBASE_ANALYTICS)
                )
            )
        }
        // Runs whether or not the event was logged, so each call restarts the delay window from
        // its own timestamp.
        reduce(WorkOrderInformationConfirmViewModelLogCreateWorkOrderEventClosure2(woCreateCounter, timeStamp))
    }

    internal fun handlePostedWorkOrder(
        workOrderCreator: WorkOrderCreator,
        workOrderId: Int
    ) {
        // The completion handler runs after success, failure or cancellation alike, so cleanup
        // placed there is not skipped on error.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure(this, workOrderId),
            WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure2(this, workOrderCreator, workOrderId)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure3(this))
    }

    internal fun logAnalyticsException(throwable: Throwable) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelLogAnalyticsExceptionClosure(this, throwable))
    }

    internal fun handleErrorPostedWorkOrder(workOrderId: Int) {
        // The progress dialog is dismissed before the error event so the message is not hidden
        // behind it.
        hideProgressDialog()
        viewModelScope.sendEvent(
            Event.WorkOrderWasCreatedWithError(
                resourceProvider.getString(
                    R.string.work_order_create_flow_error,
                    workOrderId
                )
            )
        )
    }

    fun onProviderEmailsUpdated(changedEmails: List<ProviderEmailUi>) {
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelOnProviderEmailsUpdatedClosure(this, changedEmails)
        )
    }

    fun onClearProviderEmails() {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnClearProviderEmailsClosure(this))
    }

    fun onBackPressed() {
        // Hands back the current request so the previous screen can keep edits made here,
        // including a null request.
        viewModelScope.sendEvent(Event.OnBackPressed(getStateValue().woRequest))
    }

    //region Error handle
    internal fun handleError(throwable: Throwable) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelHandleErrorClosure2(this, throwable))
    }
    //endregion
}
