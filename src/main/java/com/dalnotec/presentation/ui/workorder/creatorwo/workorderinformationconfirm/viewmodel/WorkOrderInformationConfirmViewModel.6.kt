package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Forwards the view-state contract to ViewStateDelegateImpl and defines the one-shot Events it emits.
class WorkOrderInformationConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    private val timeZoneConverter: TimeZoneConverter,
    private val getUserUseCase: GetUserUseCase,
    private val getLocationTimeZoneUseCase: GetLocationTimeZoneUseCase,
    private val getAssetUseCase: GetAssetUseCase,
    private val deletePendingWorkOrderCreatorUseCase: DeletePendingWorkOrderCreatorUseCase,
    private val getSelectedAssetListUseCase: GetSelectedAssetListUseCase,
    private val getAssetCountUseCase: GetAssetCountUseCase,
    private val getInspectionCountUseCase: GetInspectionCountUseCase,
    private val assetUrlHandler: AssetUrlHandler
) : ViewModel(), ViewStateDelegate<WorkOrderInformationConfirmViewModel.ViewState, WorkOrderInformationConfirmViewModel.Event> {

    companion object

    /**
     * All state and event handling lives in the delegate, and the screen starts from a default
     * ViewState().
     */
    private val delegate = ViewStateDelegateImpl<ViewState, Event>(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = delegate.viewState
    override val stateValue: ViewState
        get() = delegate.stateValue
    override val singleEvents: Flow<Event>
        get() = delegate.singleEvents

    override suspend fun reduce(action: ViewState.() -> ViewState) {
        delegate.reduce(action)
    }

    /**
     * with(delegate) brings the delegate's member extensions into scope, and this@reduce passes
     * the caller's scope as their receiver. The result is that this call goes to the delegate's
     * reduce rather than back into this override.
     */
    override fun CoroutineScope.reduce(action: ViewState.() -> ViewState) =
        with(delegate) { this@reduce.reduce(action) }

    /**
     * Same forwarding pattern as reduce: the caller's scope becomes the receiver of the delegate's
     * sendEvent.
     */
    override fun CoroutineScope.sendEvent(event: Event) =
        with(delegate) { this@sendEvent.sendEvent(event) }

    /**
     * Same forwarding pattern: the caller's scope becomes the receiver of the delegate's
     * trySendEvent.
     */
    override fun CoroutineScope.trySendEvent(event: Event) =
        with(delegate) { this@trySendEvent.trySendEvent(event) }

    /**
     * Navigation params are stored under the canonical class name of
     * WorkOrderInformationConfirmParams. When that entry is absent, default() is used instead.
     */
    private val params: WorkOrderInformationConfirmParams =
        savedStateHandle[WorkOrderInformationConfirmParams::class.java.canonicalName]
            ?: default()

    /**
     * These are delivered once through singleEvents. They are not kept in viewState, so an event
     * is not replayed when the state is collected again.
     */
    interface Event {
        data object HideProgressDialog : Event
        data object ShowProgressDialog : Event
        data object ShowNetworkErrorDialog : Event
        data object Back : Event
        data object FinishFlow : Event
        data object ShowClearProviderEmailsDialog : Event
        data class ToDatePicker(val isFeatureSitePlanningAddYearEnable: Boolean) : Event
        // woRequest may be null, so the receiver has to handle a missing request.
        data class OnBackPressed(val woRequest: CreateWoRequest?) : Event
        data class NavigateToEditPicker(val params: SimpleTextEditorParams) : Event
        data class ToAssetDetailsScreen(val asset: Asset, val locationId: Int) : Event
        data class ToConfirmWorkOrder(val confirmWorkOrderParams: ConfirmWorkOrderParams) : Event
        data class ToLocationNotes(val locationNotes: List<String>) : Event
        data class NavigateToWheelPicker(val params: SimpleSelectorParams) : Event
        data class ShowConfirmationDeleteWorkOrderDialog(
            val workOrderCreator: WorkOrderCreator
        ) : Event

        data class ShowError(val errorMessage: String) : Event
    }
}
