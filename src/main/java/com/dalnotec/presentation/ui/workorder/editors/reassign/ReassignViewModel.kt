/*
 * Drives the reassign editor for one work order. It seeds its state from the work order's current
 * trade and provider, then loads reasons, trades and providers on a background dispatcher, sending
 * a show-progress event before each load and a hide-progress event after it. User picks come back
 * through onResult, which updates the matching selection in the single ViewState and re-runs the
 * button check. That check enables reassigning only when a provider and a reason are set and
 * either the trade or the provider differs from the starting one. The final choice leaves as a
 * GoBackWithReassign or GoToAddNote event.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.data.IProviderRepository
import com.dalnotec.data.IReassignReasonRepository
import com.dalnotec.data.ITradeRepository
import com.dalnotec.localization.R as Res
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.models.trade.Trade
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The delegate's starting state takes the work order's trade and provider. An empty-name Trade or
 * a default Provider is used when the work order has none, and these two values are the fixed
 * baseline that validateReassignButton compares against.
 */
class ReassignViewModel(
    internal val workOrder: WorkOrder,
    private val editableFieldType: String,
    internal val providerRepository: IProviderRepository,
    internal val tradeRepository: ITradeRepository,
    internal val reassignReasonRepository: IReassignReasonRepository,
    private val resources: ResourceProvider,
    private val scmUserAccess: ScmUserAccess,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate<ReassignViewModel.ViewState, ReassignViewModel.Event> by ViewStateDelegateImpl(
    ReassignViewModel.ViewState(
        initialTrade = Trade(name = workOrder.trade ?: ""),
        initialProvider = workOrder.provider ?: Provider()
    )
) {

    /**
     * This handler is passed to the load and provider-setting coroutines, so their failures are
     * handled through it.
     */
    private val errorHandler: CoroutineExceptionHandler =
        ReassignViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * The trade flow is collected at the end of the first coroutine and keeps it suspended while
     * the flow is active. The three loads are launched as separate coroutines so they don't wait
     * on that collection.
     */
    init {
        viewModelScope.launch(errorHandler) {
            val initialTrade = Trade(name = workOrder.trade ?: "")
            val initialProvider = workOrder.provider ?: Provider()
            // A null result from the feature lookup counts as disabled.
            val isDoNotDispatchFeatureEnabled =
                scmUserAccess.isFeatureEnabled(FeatureParams.DO_NOT_DISPATCH).orFalse()

            // Setting the provider launches its own coroutine, which also re-checks the reassign
            // button.
            setProvider(initialProvider)
            reduce(ReassignViewModelClosure1x1(this@ReassignViewModel, initialTrade, isDoNotDispatchFeatureEnabled))

            // Only the exact strings "Trade" and "Provider" add a state change here. Any other
            // value leaves the state as the previous steps set it.
            when (editableFieldType) {
                "Trade" -> {
                    reduce(ReassignViewModelClosure1x2)
                }
                "Provider" -> {
                    reduce(ReassignViewModelClosure1x3)
                }
            }

            tradeRepository.subscribeOnTrades()
                .flowOn(dispatcherProvider.main())
                .collect(ReassignViewModelClosure1x4(this@ReassignViewModel, this))
        }

        loadReasons()
        loadTrades()
        loadProvides(isMinimalProviderNeeded = false)
    }

    private fun loadReasons() {
        viewModelScope.launch(errorHandler) {
            sendEvent(Event.ShowProgressResources(Res.string.Get_Reasons))
            val reasons: List<ReassignReason> = withContext(
                dispatcherProvider.background(),
                ReassignViewModelLoadReasonsReassignReasonsClosure1x1(this@ReassignViewModel)
            )

            // An empty result leaves the stored reasons and selection as they were. A non-empty
            // result stores the list and clears any chosen reason, so the user has to pick one
            // again.
            if (reasons.isNotEmpty()) {
                reduce(ReassignViewModelLoadReasonsClosure1x1(reasons))
                setReassignReason(null)
            }
            sendEvent(Event.HideProgress)
        }
    }

    private fun loadTrades() {
        viewModelScope.launch(errorHandler) {
            sendEvent(Event.ShowProgressResources(Res.string.Get_Trades))
            // No value is taken from this call; progress is hidden once it returns.
            withContext(dispatcherProvider.background(), ReassignViewModelLoadTradesClosure1x1(this@ReassignViewModel))
            sendEvent(Event.HideProgress)
        }
    }

    private fun loadProvides(isMinimalProviderNeeded: Boolean) {
        viewModelScope.launch(errorHandler) {
            sendEvent(Event.ShowProgressResources(Res.string.Get_Providers))
            val providers: List<Provider> = withContext(
                dispatcherProvider.background(),
                ReassignViewModelLoadProvidesProvidersClosure1x1(this@ReassignViewModel)
            )

            // An empty provider list leaves the stored list and the current provider untouched.
            if (providers.isNotEmpty()) {
                reduce(ReassignViewModelLoadProvidesClosure1x1(providers))

                // Example: ranks 3 (do-not-dispatch) and 5. With the feature on, rank 5 is chosen;
                // with it off, rank 3 is chosen. If every provider is filtered out, minByOrNull
                // yields null, which clears the provider and so disables the button.
                if (isMinimalProviderNeeded) {
                    // Pick the provider with the lowest rank, skipping do-not-dispatch ones when the feature is on
                    setProvider(
                        providers
                            .asSequence()
                            .filter { provider ->
                                if (!stateValue.isDoNotDispatchFeatureEnabled) {
                                    return@filter true
                                }
                                return@filter !provider.doNotDispatch
                            }
                            .minByOrNull { provider -> provider.rank }
                    )
                } else {
                    // On the initial load the current provider is kept and only the button state
                    // is recomputed.
                    validateReassignButton()
                }
            }
            sendEvent(Event.HideProgress)
        }
    }

    /**
     * A null provider is accepted; it is stored as no selection and makes validation disable the
     * button.
     */
    private fun setProvider(currentProvider: Provider?) {
        viewModelScope.launch(errorHandler) {
            reduce(ReassignViewModelSetProviderClosure1x1(this@ReassignViewModel, currentProvider))
            validateReassignButton()
        }
    }

    private fun validateReassignButton() {
        viewModelScope.launch {
            // Example: initial trade "A", current trade "A", initial provider "X", current
            // provider "Y", reason set. Then providerValid is true and the button is enabled. With
            // current provider "X" as well, both checks are false and the button stays disabled.
            val tradeValid = stateValue.initialTrade.name != stateValue.currentTrade.name
            val providerValid = stateValue.initialProvider.name != stateValue.currentProvider?.name
            val enabled = stateValue.currentProvider != null && (tradeValid || providerValid)
                    && stateValue.currentReason != null

            reduce(ReassignViewModelValidateReassignButtonClosure1x1(enabled))
        }
    }

    /**
     * With a null reason, the displayed text is the reason template filled with an empty name.
     */
    private fun setReassignReason(reassignReason: ReassignReason? = null) {
        viewModelScope.reduce {
            it.copy(currentReasonValue = getReasonsValue(reassignReason), currentReason = reassignReason)
        }
    }

    fun onTradeListClick() {
        // With no trades loaded, the click does nothing and no picker opens.
        if (stateValue.trades.isEmpty()) {
            return
        }

        // The event carries the title, the current selection to mark, and the full list.
        viewModelScope.sendEvent(
            Event.OpenList(
                resources.getString(Res.string.TRADE),
                stateValue.currentTrade,
                stateValue.trades
            )
        )
    }

    fun onProvidersClick() {
        if (stateValue.providers.isEmpty()) {
            return
        }

        viewModelScope.sendEvent(
            Event.OpenList(
                resources.getString(Res.string.PROVIDER),
                stateValue.currentProvider,
                stateValue.providers.map { provider ->
                    if (!stateValue.isDoNotDispatchFeatureEnabled) {
                        return@map provider
                    }
                    return@map provider.copy(
                        doNotDispatch = !provider.doNotDispatch || !stateValue.isDoNotDispatchFeatureEnabled
                    )
                }
            )
        )
    }

    fun onReasonsClick() {
        if (stateValue.reasons.isEmpty()) {
            return
        }

        viewModelScope.sendEvent(
            Event.OpenList(
                resources.getString(Res.string.REASON),
                stateValue.currentReason,
                stateValue.reasons
            )
        )
    }

    fun onReassignClick() {
        // Without a chosen reason the click is ignored. With a reason but no provider,
        // requireNotNull throws here, outside any coroutine, so the exception reaches the caller.
        val reason = stateValue.currentReason ?: return
        val data = ReassignDialog.ReassignData(
            trade = stateValue.currentTrade,
            provider = requireNotNull(stateValue.currentProvider),
            reassignReason = reason
        )
        viewModelScope.sendEvent(Event.GoBackWithReassign(data))
    }

    fun onAddNoteClick() {
        // The note screen receives a copy of the work order carrying the current selections, plus
        // the reason and editable field type from state.
        viewModelScope.sendEvent(
            Event.GoToAddNote(
                CreateWorkOrderParams(
                    typeScreen = CreateWorkOrderTypeScreen.AddWorkOrderNoteType,
                    locationId = workOrder.store?.id.orZero(),
                    subscriberId = workOrder.subscriberId,
                    addNoteParams = AddNoteParams(
                        workOrder = workOrder.copy(
                            provider = stateValue.currentProvider,
                            trade = stateValue.currentTrade.name,
                            reassignReason = stateValue.currentReason?.name.orEmpty(),
                        ),
                        editableType = "REASSIGN_PROVIDER_TYPE_EDITABLE",
                        reason = stateValue.currentReason,
                        editableObject = stateValue.editableFieldType
                    )
                )
            )
        )
    }

    /**
     * Dispatches on the picked item's type, so the same callback serves all three pickers.
     */
    fun onResult(data: SimpleItem) {
        when (data) {
            is Trade -> {
                // Picking a trade marks trades as checked and clears the reasons checked flag.
                viewModelScope.reduce {
                    it.copy(
                        currentTradeValue = getTradeValue(data),
                        currentTrade = data,
                        isTradesChecked = true,
                        isReasonsChecked = false
                    )
                }
                // After a trade change, providers are reloaded and the lowest-ranked eligible one
                // is selected automatically.
                loadProvides(isMinimalProviderNeeded = true)
                validateReassignButton()
            }
            is Provider -> {
                setProvider(data)
                validateReassignButton()
            }
            is ReassignReason -> {
                setReassignReason(data)
                viewModelScope.reduce(ReassignViewModelOnResultClosure2)
                validateReassignButton()
            }
            else -> {
                // Any other SimpleItem is treated as a press on the reassign button.
                onReassignClick()
            }
        }
    }

    internal fun getTradeValue(trade: Trade) = resources.getString(Res.string.TRADE_value, trade.name)

    /**
     * A null provider shows the plain provider label instead of the filled-in template.
     */
    internal fun getProviderValue(provider: Provider?) = provider?.let {
        resources.getString(Res.string.PROVIDER_value, provider.name)
    } ?: resources.getString(Res.string.PROVIDER)

    private fun getReasonsValue(reason: ReassignReason?) =
        resources.getString(Res.string.REASON_value, reason?.name.orEmpty())

    /**
     * Single immutable state. Every change is a copy passed through reduce. Only initialTrade and
     * initialProvider have no default and must be supplied from the work order.
     */
    data class ViewState(
        val editableFieldType: String = "",
        val currentTradeValue: String = "",
        val currentProviderValue: String = "",
        val currentReasonValue: String = "",
        val currentTrade: Trade = Trade(),
        val initialTrade: Trade,
        val currentProvider: Provider? = null,
        val initialProvider: Provider,
        val currentReason: ReassignReason? = null,
        val providers: List<Provider> = emptyList(),
        val trades: List<Trade> = emptyList(),
        val reasons: List<ReassignReason> = emptyList(),
        val isTradesChecked: Boolean = false,
        val isProvidersChecked: Boolean = false,
        val isReasonsChecked: Boolean = false,
        val buttonsEnabled: Boolean = false,
        val isDoNotDispatchFeatureEnabled: Boolean = false,
        val isOrientation: Boolean = false,
        val isDoNotDispatchEnabled: Boolean = false,
        val isResult: Boolean = false
    )

    /**
     * One-off messages for the screen: picker opening, navigation, progress and errors.
     */
    sealed class Event {
        data class OpenList(
            val title: String,
            val issue: SimpleItem?,
            val list: List<SimpleItem>
        ) : Event()

        data class GoBackWithReassign(val data: ReassignDialog.ReassignData) : Event()
        data class GoToAddNote(val params: CreateWorkOrderParams) : Event()
        // Holds a string resource id naming what is being loaded.
        data class ShowProgressResources(val res: Int) : Event()
        object HideProgress : Event()
        data class ShowError(val throwable: Throwable) : Event()
    }
}
