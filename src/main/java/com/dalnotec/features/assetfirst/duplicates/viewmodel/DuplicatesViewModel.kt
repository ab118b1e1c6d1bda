/*
 * Backs the asset-first work order creation screen that lists duplicate work orders. Screen state
 * lives in a delegate that starts with a localized title. The methods change that state through
 * reduce and send one-off navigation and progress-dialog events through sendEvent. At creation it
 * builds the screen title and maps the duplicates already carried in the creation params, and a
 * refresh reloads the list on a background dispatcher. Every launched job sends its failures to
 * handleError, which hides the progress dialog and passes the error to the injected exceptions
 * emitter.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.assetfirst.duplicates.mapper.WorkOrderToDuplicateUiMapper
import com.dalnotec.features.assetfirst.duplicates.model.DuplicateWorkOrderUi
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DuplicatesViewModel(
    internal val createWorkOrderParams: CreateWorkOrderParams,
    internal val scmUserAccess: ScmUserAccess,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val workOrderRepository: IWorkOrderRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val workOrderToDuplicateUiMapper: WorkOrderToDuplicateUiMapper
) : ViewModel(), ViewStateDelegate<DuplicatesViewModel.ViewState, DuplicatesViewModel.Event> by ViewStateDelegateImpl(
    ViewState(title = resourceProvider.getString(R.string.asset_first__new_work_order_title))
) {

    /**
     * Both jobs start at construction and run on their own, so the title and the first list can
     * arrive in either order.
     */
    init {
        loadTitle()
        viewModelScope.safeLaunch(::handleError) {
            setDuplicateWorkOrdersUi(
                createWorkOrderParams.duplicateWorkOrders.map { workOrderToDuplicateUiMapper.map(it) }
            )
        }
    }

    /**
     * These events go to the view once and are not stored in ViewState, so they are not replayed
     * from state.
     */
    sealed interface Event {
        data class ToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
        data class ToAddDescription(val params: CreateWorkOrderParams) : Event
        object ToCancelWorkOrderCreate : Event
        object CloseCreateWorkOrder : Event
        data class ShowProgressDialog(val text: String, val isCanCancel: Boolean) : Event
        object HideProgressDialog : Event
    }

    /**
     * title comes from the constructor seed. screenTitle stays empty until loadTitle finishes.
     */
    data class ViewState(
        val title: String,
        val isProgressVisible: Boolean = false,
        val screenTitle: String = "",
        val duplicateWorkOrdersUi: List<DuplicateWorkOrderUi> = emptyList()
    )

    private fun loadTitle() {
        viewModelScope.safeLaunch(::handleError) {
            // The screen title is the stepper title, plus a second line with the custom duplicate
            // message when the settings and that message are both non-null. For example, "Step"
            // with the message "Check" gives "Step\nCheck".
            val title = StringBuilder().let { textBuilder ->
                val stepTitle =
                    resourceProvider.getString(R.string.asset_first__duplicate_fragment_stepper_title)
                textBuilder.append(stepTitle)
                val settings =
                    withContext(dispatcherProvider.background(), DuplicatesViewModelLoadTitleSettingsClosure2x1(this@DuplicatesViewModel))
                settings?.customDuplicateMessage?.let { textBuilder.append("\n$it") }
                textBuilder.toString()
            }
            // copy replaces only screenTitle and keeps the other fields of the state passed in.
            reduce(action = { state -> state.copy(screenTitle = title) })
        }
    }

    private suspend fun setDuplicateWorkOrdersUi(duplicateWorkOrdersUi: List<DuplicateWorkOrderUi>) {
        // The whole list is replaced, so an empty input clears the list shown on screen.
        reduce(
            action = { state -> state.copy(duplicateWorkOrdersUi = duplicateWorkOrdersUi) }
        )
    }

    fun onRefresh() {
        loadDuplicates()
    }

    private fun loadDuplicates() {
        viewModelScope.safeLaunch(
            ::handleError
        ) {
            // The dialog is not cancelable. invokeOnCompletion hides it whether the job completes,
            // fails or is cancelled. On failure handleError hides it too, so the hide event can be
            // sent twice.
            showProgress()
            val asset = createWorkOrderParams.asset
            val workOrders =
                withContext(dispatcherProvider.background(), DuplicatesViewModelLoadDuplicatesDuplicateWorkOrdersClosure2x1(this@DuplicatesViewModel, asset))
            setDuplicateWorkOrdersUi(workOrders.map { workOrderToDuplicateUiMapper.map(it) })
        }.invokeOnCompletion { hideProgress() }
    }

    /**
     * Fetches the selected work order in the background and wraps it with the creation params'
     * service request, issues and asset, marking it as coming from the asset-first flow.
     */
    fun loadWorkOrderById(workOrderId: Int) {
        viewModelScope.safeLaunch(
            ::handleError
        ) {
            showProgress()
            val workOrder =
                withContext(dispatcherProvider.background()) { workOrderRepository.getWorkOrderById(workOrderId) }
            val workOrderDetailsParams = WorkOrderDetailsParams(
                workOrder = workOrder,
                serviceRequestInfo = createWorkOrderParams.serviceRequestInfo,
                issueList = createWorkOrderParams.issueList,
                asset = createWorkOrderParams.asset,
                fromAssetFirst = true
            )
            sendEvent(Event.ToWorkOrderDetails(workOrderDetailsParams))
        }.invokeOnCompletion { hideProgress() }
    }

    fun onCancelClicked() {
        viewModelScope.sendEvent(Event.ToCancelWorkOrderCreate)
    }

    fun onNextClicked() {
        // The creation params move on to the next step unchanged.
        viewModelScope.sendEvent(Event.ToAddDescription(createWorkOrderParams))
    }

    fun onShouldFinishFeature() {
        viewModelScope.sendEvent(Event.CloseCreateWorkOrder)
    }

    internal fun handleError(exception: Throwable) {
        // The progress dialog is hidden before the error is emitted, so a failed load does not
        // leave it showing.
        viewModelScope.launch {
            hideProgress()
            exceptionsEmitter.emit(exception)
        }
    }

    private fun showProgress() {
        viewModelScope.sendEvent(
            Event.ShowProgressDialog(
                text = resourceProvider.getString(R.string.Loading),
                isCanCancel = false
            )
        )
    }

    private fun hideProgress() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    companion object {
        private const val START_PAGE = 0
    }

}
