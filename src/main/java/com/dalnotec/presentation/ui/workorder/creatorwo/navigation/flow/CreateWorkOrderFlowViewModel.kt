/*
 * Starts the create-work-order flow. On construction it loads the asset validation rules on a
 * background dispatcher, stores them in the view state, and then sends at most one event that
 * tells the host which first screen to open. If the load throws, the lines after it do not run, so
 * no start event is sent, and the error handed to safeLaunch's first lambda is forwarded to the
 * exceptions emitter. The choice of screen depends only on params.typeScreen, and each Event
 * subtype carries the arguments its destination needs.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.search_asset.model.SearchAssetParams
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * Entry of the create-work-order flow: loads the asset validation rules, then opens the screen
 * the flow was started for.
 */
class CreateWorkOrderFlowViewModel(
    private val params: CreateWorkOrderParams,
    internal val validationRulesRepository: IAssetValidationRulesRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateDelegate<CreateWorkOrderFlowViewModel.ViewState, CreateWorkOrderFlowViewModel.Event>
by ViewStateDelegateImpl(CreateWorkOrderFlowViewModel.ViewState()) {

    /**
     * Holds null until the background load completes and the reducer copies the result in.
     */
    data class ViewState(val validationRules: ValidationRules? = null)

    /**
     * One-shot navigation commands for the host; each case wraps the arguments of the screen it
     * opens.
     */
    sealed interface Event {
        data class OpenIssueSelectorScreen(val params: IssueSelectorParams) : Event
        data class OpenAssetIssueSelectorScreen(val params: AssetIssueSelectorParams) : Event
        data class OpenIssueSelectorScanScreen(val params: IssueSelectorScanParams) : Event
        data class OpenWorkOrderInformationCreateScreen(val params: WorkOrderInformationConfirmParams) : Event
        data class OpenAssetSearchScreen(val params: SearchAssetParams) : Event
        data class OpenAddWorkOrderNoteScreen(val params: AddNoteParams) : Event
    }

    init {
        viewModelScope.safeLaunch({ exceptionsEmitter.emit(it) }) {
            // The load runs on the background dispatcher, and the coroutine then resumes on
            // viewModelScope's main dispatcher, so reduce and sendEvent run back there.
            val rules = withContext(
                dispatcherProvider.background(),
                CreateWorkOrderFlowViewModelLoadValidationRulesRulesClosure2x1(this@CreateWorkOrderFlowViewModel)
            )
            // The state is updated before the event is sent, so a host reacting to the event can
            // already read the rules from the state.
            reduce { it.copy(validationRules = rules) }
            // When the result is null, nothing is sent. That happens for screen types without a
            // start screen, and for the note screen when it has no note params.
            startScreenEvent()?.let { sendEvent(it) }
        }
    }

    /**
     * Only the screens a flow can start from open here; the others are reached from within it.
     */
    private fun startScreenEvent(): Event? = with(CreateWorkOrderParamsProvider) {
        // Each branch maps a screen type to its opening event. The params builders come from
        // CreateWorkOrderParamsProvider, which is brought into scope by with.
        when (params.typeScreen) {
            CreateWorkOrderTypeScreen.IssueSelectorType ->
                Event.OpenIssueSelectorScreen(getIssueSelectorParams(params))
            CreateWorkOrderTypeScreen.AssetIssueSelectorType ->
                Event.OpenAssetIssueSelectorScreen(getAssetIssueSelectorParams(params))
            CreateWorkOrderTypeScreen.IssueSelectorScanType ->
                Event.OpenIssueSelectorScanScreen(getIssueSelectorScanParams(params))
            CreateWorkOrderTypeScreen.WorkOrderInformationCreateType ->
                Event.OpenWorkOrderInformationCreateScreen(getWorkOrderInformationConfirmParams(params))
            // The search params copy the flow's location, subscriber, work order and trade, and
            // always set the source to FRAGMENT. For example, workOrderId 42 gives TO_UPDATE and
            // workOrderId 0 gives TO_CREATE.
            CreateWorkOrderTypeScreen.SearchAssetType -> Event.OpenAssetSearchScreen(
                SearchAssetParams(
                    typeScreen = params.typeScreen,
                    locationId = params.locationId,
                    subscriberId = params.subscriberId,
                    workOrderId = params.workOrderId,
                    trade = params.trade,
                    // An existing work order gets its asset changed; otherwise the asset is for a
                    // new one.
                    reason = if (params.workOrderId != 0) AssetDetailFragment.Reason.TO_UPDATE
                    else AssetDetailFragment.Reason.TO_CREATE,
                    source = AssetDetailFragment.SourceScreen.FRAGMENT
                )
            )
            // The note screen opens only when addNoteParams is set. When it is null, this branch
            // yields null and no event is sent.
            CreateWorkOrderTypeScreen.AddWorkOrderNoteType ->
                params.addNoteParams?.let { Event.OpenAddWorkOrderNoteScreen(it) }
            else -> null
        }
    }
}
