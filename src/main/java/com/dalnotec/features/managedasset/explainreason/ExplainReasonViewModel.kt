/*
 * On creation the view model fetches the unable-to-scan reasons for the subscriber in params and
 * publishes them as view state; taps on a reason and edits to the explanation only reduce that
 * state. onExitValidationClicked reads the current state, calls the validation interactor on the
 * background dispatcher and answers with either a navigation event or an error dialog event. Both
 * coroutines pass exceptionsEmitter::emit to safeLaunch and are bracketed by show and hide
 * progress events.
 */
package com.dalnotec.features.managedasset.explainreason

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.select.mapper.TextSelectUiMapper
import com.dalnotec.features.select.model.SelectedItemUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * Asks why an asset could not be scanned: the user picks one of the subscriber's unable-to-scan
 * reasons, may explain it, and the asset is then validated with that reason.
 */
class ExplainReasonViewModel(
    private val params: ExplainReasonParams,
    private val manageAssetLoadUseCase: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(),
    ViewStateDelegate<ExplainReasonViewModel.ViewState, ExplainReasonViewModel.Event> by ViewStateDelegateImpl(ExplainReasonViewModel.ViewState()) {

    /**
     * isExitValidationEnabled starts false and turns true once any reason is selected, either
     * preselected by the loaded data or tapped.
     */
    data class ViewState(
        val reasons: List<SelectedItemUi> = listOf(),
        val explainReason: String = "",
        val isExitValidationEnabled: Boolean = false
    )

    sealed interface Event {
        object ShowProgressDialog : Event
        object HideProgressDialog : Event
        data class ShowErrorDialog(val message: String) : Event
        data class GoToWorkOrderAssetsWithStatuses(val validationStatusesParams: ValidationStatusesParams) : Event
    }

    init {
        loadReasons()
    }

    private fun loadReasons() {
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            // Hiding happens in invokeOnCompletion rather than at the end of this block, so the
            // dialog is dismissed whether the load finishes or fails.
            sendEvent(Event.ShowProgressDialog)
            val config = ManagedAssetTextSelectConfig(
                requestCode = ManagedAssetSelectItemTypes.UNABLE_TO_SCAN_REASONS.requestCode,
                subscriberId = params.subscriberId,
                shouldUseSubscriberId = true
            )
            // The fetch runs on the background dispatcher; each item is mapped for the UI and then
            // rebuilt as a SelectedItemUi that keeps only id, name and isSelected.
            val reasons = withContext(dispatcherProvider.background()) { manageAssetLoadUseCase.getItems(config) }
                .map(textSelectUiMapper::map)
                .map { SelectedItemUi(it.id, it.name, it.isSelected) }
            // Exit is enabled at once if the source already marks a reason selected; with an empty
            // list it stays disabled, and onExitValidationClicked would return early anyway.
            reduce { it.copy(reasons = reasons, isExitValidationEnabled = reasons.any { reason -> reason.isSelected }) }
        }.invokeOnCompletion { viewModelScope.sendEvent(Event.HideProgressDialog) }
    }

    fun onReasonClicked(reason: SelectedItemUi) {
        // Single choice: each reason is rebuilt with isSelected true only where its id equals the
        // tapped one, so ids 1, 2, 3 and a tap on 2 give false, true, false.
        viewModelScope.reduce { state ->
            state.copy(
                reasons = state.reasons.map { it.copy(isSelected = it.id == reason.id) },
                isExitValidationEnabled = true
            )
        }
    }

    fun onExplainReasonChanged(text: String) {
        viewModelScope.reduce { it.copy(explainReason = text) }
    }

    /**
     * The typed explanation is sent when there is one, otherwise the name of the chosen reason.
     */
    fun onExitValidationClicked() {
        // With nothing selected the click does nothing; state is read once here, so later edits do
        // not change a request already launched.
        val selected = stateValue.reasons.firstOrNull { it.isSelected } ?: return
        // ifBlank also treats whitespace-only text as empty, so an explanation of two spaces sends
        // the reason's name.
        val reason = stateValue.explainReason.ifBlank { selected.name }
        // Only a WorkOrder type carries a work order id; any other ManagedAssetType sends 0.
        val workOrderId = (params.managedAssetType as? ManagedAssetType.WorkOrder)?.workOrderId ?: 0
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            sendEvent(Event.ShowProgressDialog)
            val isValidated = withContext(dispatcherProvider.background()) {
                assetValidationInteractor.validateAsset(params.assetId, workOrderId, reason)
            }
            // A false result is a normal return, so it gets its own error dialog; success
            // navigates onward with the same managedAssetType the screen was opened with.
            sendEvent(
                if (isValidated) {
                    Event.GoToWorkOrderAssetsWithStatuses(ValidationStatusesParams(managedAssetType = params.managedAssetType))
                } else {
                    Event.ShowErrorDialog(resourceProvider.getString(R.string.asset__unable_to_scan_reason_fail))
                }
            )
        }.invokeOnCompletion { viewModelScope.sendEvent(Event.HideProgressDialog) }
    }
}
