/*
 * Runs the asset-first step where the user picks a problem code for an asset, keeping screen data
 * in a ViewState held by ViewStateDelegate and sending one-off Events to the view. The state
 * starts from SelectIssueParams, the init block sets the page title and starts loading the
 * date-format flag, and each public method reacts to a user action. Picking a code fetches service
 * request info off the main thread, stores it with the code, then loads duplicate work orders for
 * the asset. No duplicates sends the user straight to the description step; otherwise a dialog
 * leads to one work order's details or to a duplicates list.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.STEPS_COUNT
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.tools.AppLogger
import com.dalnotec.toolskit.extensions.safeLaunch
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SelectIssueViewModel(
    internal val selectIssueParams: SelectIssueParams,
    internal val scmUserAccess: ScmUserAccess,
    internal val woRepository: IWorkOrderRepository,
    private val mobileDateProvider: MobileDateProvider,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateDelegate<SelectIssueViewModel.ViewState, SelectIssueViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        asset = selectIssueParams.asset,
        storeName = selectIssueParams.storeName,
        problemCodes = selectIssueParams.assetIssue.problemCodeList
    )
) {

    /**
     * The title is set synchronously, but the flag loads in a coroutine, so
     * isDateFormatMobileEnabled stays false until that work finishes.
     */
    init {
        setupPageTitle()
        loadUserFeatures()
    }

    private fun setupPageTitle() {
        // pageTitle pairs the heading with a step label formatted from CURRENT_STEP (3) and
        // STEPS_COUNT.
        viewModelScope.reduce {
            val title = resourceProvider.getString(R.string.asset_first__select_issue_title)
            val step =
                String.format(resourceProvider.getString(R.string.asset_first__steps), CURRENT_STEP, STEPS_COUNT)

            it.copy(
                pageTitle = Pair(title, step)
            )
        }
    }

    private fun loadUserFeatures() {
        viewModelScope.safeLaunch(SelectIssueViewModelLoadUserFeaturesClosure(exceptionsEmitter)) {
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                SelectIssueViewModelLoadUserFeaturesIsDateFormatMobileEnabledClosure2x1(this@SelectIssueViewModel)
            )

            reduce(SelectIssueViewModelLoadUserFeaturesClosure2x1(isDateFormatMobileEnabled))
        }
    }

    /**
     * Progress is shown before the background call, and invokeOnCompletion hides it again after
     * success, failure or cancellation, logging only when a throwable is passed.
     */
    fun onProblemCodeClicked(item: String) {
        viewModelScope.safeLaunch(SelectIssueViewModelOnProblemCodeClickedClosure(exceptionsEmitter)) {
            showProgress()
            val serviceRequestInfo = withContext(
                dispatcherProvider.background(),
                SelectIssueViewModelOnProblemCodeClickedServiceRequestInfoClosure2x1(this@SelectIssueViewModel, item)
            )

            // This reducer gets the picked code and the fetched info before duplicates load,
            // because an empty duplicate list calls getDuplicateParams at once, and that needs
            // serviceRequestInfo in state or requireNotNull throws.
            this@SelectIssueViewModel.reduce(
                SelectIssueViewModelOnProblemCodeClickedClosure2x1(item, serviceRequestInfo)
            )

            loadWorkOrderDuplicates(item)
        }.invokeOnCompletion {
            hideProgress()
            if (it != null) {
                AppLogger.error(it.message.toString())
            }
        }
    }

    private suspend fun loadWorkOrderDuplicates(problemCode: String) {
        // The query always asks for the first page (skip = 0), filtered by the asset's location,
        // trade and type, the issue's problem type and the picked code.
        val duplicates = withContext(dispatcherProvider.background()) {
            woRepository.loadWorkOrderDuplicateList(
                storeId = selectIssueParams.asset.locationId,
                trade = selectIssueParams.asset.trade,
                problemCode = problemCode,
                assetType = selectIssueParams.asset.type,
                problemType = selectIssueParams.assetIssue.problemType,
                skip = 0
            )
        }

        // proceedDuplicates runs before the list is handed to the state reducer, so anything it
        // reads from stateValue.duplicates sees the value held before this load;
        // onViewDuplicatesClicked reads the state later, when the user answers the dialog.
        proceedDuplicates(duplicates)

        reduce(SelectIssueViewModelLoadWorkOrderDuplicatesClosure2(duplicates))
    }

    private fun proceedDuplicates(duplicates: List<WorkOrder>) {
        if (duplicates.isEmpty()) {
            viewModelScope.sendEvent(Event.ToAddDescription(getDuplicateParams()))
            return
        }

        // A missing scheduled date counts as 0L, so any dated work order beats an undated one: for
        // dates at 1000 ms and null, the 1000 ms one is chosen. The list is non-empty here, so wo
        // is found.
        val wo = duplicates.maxByOrNull { it.scheduledDate?.time ?: 0L }
        val provider = wo?.provider?.name ?: ""
        // If even the newest duplicate has no scheduled date, the date part of the message is left
        // empty.
        val date = wo?.scheduledDate

        val size = duplicates.size
        val message = resourceProvider.getString(
            R.string.asset_first__duplicate_dialog_message,
            provider,
            date?.let { getDate(stateValue.isDateFormatMobileEnabled, it) } ?: ""
        )

        // The button text depends on the count: one duplicate uses the single-item string, three
        // duplicates format the multiple-item string with 3.
        val positive = if (size == ONE_ITEM) {
            resourceProvider.getString(R.string.asset_first__duplicate_dialog_view_button_single)
        } else {
            resourceProvider.getString(R.string.asset_first__duplicate_dialog_view_button_multiple, size)
        }

        viewModelScope.sendEvent(Event.ShowDuplicateMessage(message, positive))
    }

    private fun getDate(isDateFormatMobileEnabled: Boolean, date: Date): String {
        // The mobileDateProvider gets all three patterns along with the flag and the device's
        // default locale and formats the date from them.
        return mobileDateProvider.formatDate(
            date = date,
            isMobileDateFormatEnabled = isDateFormatMobileEnabled,
            locale = Locale.getDefault(),
            dateFormat = "dd/MM/yyyy",
            dateFormatMobile = "yyyy/MM/dd",
            dateFormatUs = "MM/dd/yyyy"
        )
    }

    /**
     * Exactly one duplicate skips the list screen and fetches that work order's details directly;
     * any other count, zero included, opens the duplicates screen.
     */
    fun onViewDuplicatesClicked() {
        viewModelScope.launch {
            val duplicates = stateValue.duplicates

            if (duplicates.size == ONE_ITEM) {
                getWorkOrderInfo(duplicates.first().id)
            } else {
                sendEvent(Event.OpenDuplicatesScreen(getDuplicateParams()))
            }
        }
    }

    /**
     * Builds the parameters shared by the description step and the duplicates screen from both the
     * step's params and the current state.
     */
    private fun getDuplicateParams(): CreateWorkOrderParams = CreateWorkOrderParams(
        duplicateWorkOrders = stateValue.duplicates,
        dashboard = selectIssueParams.issueList.dashboard,
        assetIssue = selectIssueParams.assetIssue,
        problemCode = stateValue.selectedProblemCode,
        issueList = selectIssueParams.issueList
            .apply {
                // apply changes selectIssueParams.issueList in place, so the picked code's name is
                // written onto the shared issueProblemCode object, which later users of issueList
                // then see.
                issueProblemCode = issueProblemCode?.apply { name = stateValue.selectedProblemCode }
            },
        serviceRequestInfo = requireNotNull(stateValue.serviceRequestInfo),
        dashboardId = selectIssueParams.dashboardId,
        subscriberId = selectIssueParams.subscriberId,
        asset = selectIssueParams.asset,
        storeName = selectIssueParams.storeName,
        isDateFormatMobileEnabled = stateValue.isDateFormatMobileEnabled,
        locationId = selectIssueParams.locationId
    )

    private fun getWorkOrderInfo(workOrderId: Int) {
        // As in onProblemCodeClicked, the progress dialog is hidden on completion whatever the
        // outcome, but nothing is logged here.
        viewModelScope.safeLaunch(SelectIssueViewModelGetWorkOrderInfoClosure(exceptionsEmitter)) {
            showProgress()
            val wo = withContext(
                dispatcherProvider.background(),
                SelectIssueViewModelGetWorkOrderInfoWorkOrderClosure2x1(this@SelectIssueViewModel, workOrderId)
            )

            // fromAssetFirst marks the details screen as opened from this flow; serviceRequestInfo
            // may still be null here since no requireNotNull guards it.
            val params = WorkOrderDetailsParams(
                workOrder = wo,
                serviceRequestInfo = stateValue.serviceRequestInfo,
                issueList = selectIssueParams.issueList,
                asset = selectIssueParams.asset,
                fromAssetFirst = true
            )

            sendEvent(Event.OpenWorkOrderDetailsScreen(params))
        }.invokeOnCompletion { hideProgress() }
    }

    fun onContinueClicked() {
        viewModelScope.sendEvent(Event.ToAddDescription(getDuplicateParams()))
    }

    fun onAssetDetailsClicked() {
        // Reads the asset and store name from state, which are seeded from the step's params and
        // never changed by this class.
        val params = AssetDetailsParams(
            asset = stateValue.asset,
            locationName = stateValue.storeName,
            isDateFormatMobileEnabled = stateValue.isDateFormatMobileEnabled
        )

        viewModelScope.sendEvent(Event.OpenAssetDetailsScreen(params))
    }

    fun onShouldFinishFeature() {
        viewModelScope.sendEvent(Event.CloseCreateWorkOrder)
    }

    fun hideProgress() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    fun showProgress() {
        // The false flag makes the loading dialog not cancellable by the user.
        viewModelScope.sendEvent(
            Event.ShowProgressDialog(
                resourceProvider.getString(R.string.Loading),
                false
            )
        )
    }

    /**
     * The asset, storeName and problemCodes fields have no defaults and are filled from
     * SelectIssueParams when the delegate is created; the other fields start empty or false until
     * the coroutines above update them.
     */
    data class ViewState(
        val isProgressVisible: Boolean = false,
        val pageTitle: Pair<String, String> = Pair("", ""),
        val isDateFormatMobileEnabled: Boolean = false,
        val asset: Asset,
        val storeName: String,
        val problemCodes: List<String>,
        val selectedProblemCode: String = "",
        val serviceRequestInfo: ServiceRequestInfo? = null,
        val duplicates: List<WorkOrder> = listOf()
    )

    /**
     * Every one-off instruction to the view is one of these; the view decides how each is shown or
     * navigated.
     */
    sealed interface Event {
        data class ToAddDescription(val params: CreateWorkOrderParams) : Event
        data class ShowProgressDialog(val text: String, val isCanCancel: Boolean) : Event
        data class OpenAssetDetailsScreen(val assetDetailsParams: AssetDetailsParams) : Event
        data class ShowDuplicateMessage(val message: String, val positiveButtonText: String) : Event
        data class OpenDuplicatesScreen(val duplicatesParams: CreateWorkOrderParams) : Event
        data class ShowErrorMessage(val errorMessage: String) : Event
        data class OpenWorkOrderDetailsScreen(val params: WorkOrderDetailsParams) : Event
        object HideProgressDialog : Event
        object CloseCreateWorkOrder : Event
    }

    companion object {
        private const val CURRENT_STEP = 3
        private const val START_PAGE = 0
        /**
         * Public because it is the single-duplicate threshold used both for the button text and
         * for skipping the list screen.
         */
        const val ONE_ITEM = 1
    }
}
