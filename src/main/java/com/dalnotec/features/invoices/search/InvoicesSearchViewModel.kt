/*
 * Backs an invoice search screen: typed text reaches onSearchInputChanged, which updates the state
 * and, while connected, pushes the query into searchFlow. A listener started in init debounces and
 * deduplicates those queries, then runs the search for the newest one and collects the results. A
 * second subscription re-runs the current query whenever invoicesUpdateFlow emits. Screen state
 * lives in ViewState through the ViewStateDelegate, and one-shot navigation or UI signals go out
 * as Event values. Click handlers look up the invoice in the current state and turn it into a
 * navigation event.
 */
package com.dalnotec.features.invoices.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper
import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * The opt-ins are needed because debounce is a FlowPreview API and transformLatest is an
 * ExperimentalCoroutinesApi API.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class InvoicesSearchViewModel constructor(
    networkStateFlow: NetworkStateFlow,
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    internal val dispatcherProvider: DispatcherProvider,
    internal val invoicesSearch: ScmInvoicesSearch,
    internal val invoiceUiMapper: InvoiceUiMapper,
    invoicesUpdateFlow: FlowObserver<Unit>,
    internal val scmUserAccess: ScmUserAccess,
) : ViewModel(), ViewStateDelegate<InvoicesSearchViewModel.ViewState, InvoicesSearchViewModel.Event> by ViewStateDelegateImpl(
        ViewState()
    ) {

    /**
     * Read once, on first use by debounce; the integer resource becomes the Long millisecond
     * timeout that debounce takes.
     */
    private val searchInputDelay by lazy {
        resourceProvider.getInteger(BrandbookR.integer.default_search_input_delay).toLong()
    }
    /**
     * This has no replay and no buffer, so a query emitted while nothing is collecting is dropped.
     * While a collector is active, emit suspends until that collector takes the value.
     */
    private val searchFlow = MutableSharedFlow<String>()

    /**
     * Events are one-shot signals for the view, unlike ViewState, which holds what the screen
     * shows.
     */
    sealed interface Event {
        object ShowKeyboard : Event
        object GoBack : Event
        data class ShowError(val message: String) : Event
        data class GoToInvoiceDetailsScreen(val invoiceId: Int) : Event
        data class GoInvoiceUpdateScreen(val params: InvoiceUpdateUiParams) : Event
        data class GoToMismatch(
            val charges: List<ChargeDataUi>,
            val invoiceNumber: String,
            val amount: String,
            val currencyCode: String,
        ) : Event

        data class GoToWorkOrder(val params: WorkOrderDetailsParams) : Event
        // The message defaults to an empty string when the caller gives none.
        data class ShowProgress(val message: String = "") : Event

        object HideProgress : Event
        object ClearSearchInput : Event
    }

    /**
     * The state starts as Connected with no invoices, so input is searched until the network flow
     * reports otherwise.
     */
    data class ViewState(
        val networkState: NetworkStatusState = NetworkStatusState.Connected,
        val invoices: List<InvoiceUi> = emptyList(),
        val isLoading: Boolean = false,
        val isClearActionVisible: Boolean = false,
        val isNothingFoundVisible: Boolean = false,
        val currentQuery: String = ""
    )

    /**
     * Init sends ShowKeyboard first, then starts the network observer, then the search listener,
     * then the update subscription. All run in viewModelScope and end when the view model is
     * cleared.
     */
    init {
        viewModelScope.sendEvent(Event.ShowKeyboard)
        viewModelScope.launch(block = InvoicesSearchViewModelClosure(networkStateFlow, this))

        initSearchListener()

        /**
         * An external update re-runs the search for the query currently in state. An empty query
         * is skipped, so the list is not refetched when nothing was searched.
         */
        invoicesUpdateFlow
            .subscribe()
            .onEach {
                val currentQuery = stateValue.currentQuery
                if (currentQuery.isNotEmpty()) {
                    // CancellationException is rethrown so that scope cancellation is not reported
                    // as an error. Other exceptions are sent to exceptionsEmitter and the state is
                    // reduced with InvoicesSearchViewModelClosure3x1, and the subscription keeps
                    // collecting.
                    try {
                        updateInvoicesUi(getInvoicesByQuery(currentQuery))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        exceptionsEmitter.emit(e)
                        viewModelScope.reduce(InvoicesSearchViewModelClosure3x1)
                    }
                }
            }
            .catch {
                exceptionsEmitter.emit(it)
                viewModelScope.reduce(InvoicesSearchViewModelClosure3x1)
            }
            .launchIn(viewModelScope)
    }

    private fun initSearchListener() {
        viewModelScope.launch {
            // Only a query left unchanged for searchInputDelay passes, and a repeat of the last
            // passed value is dropped. For example, if "ab" has already passed and the user types
            // "a" and then "ab" again within the delay, debounce yields "ab", which
            // distinctUntilChanged then discards.
            val searchQueries = searchFlow
                .debounce(searchInputDelay)
                .distinctUntilChanged()
            // Filters the debounced queries, then runs only the latest search
            InvoicesSearchViewModelInitSearchListenerInvokeSuspendInlinedFilterClosure1x1(
                searchQueries,
                this@InvoicesSearchViewModel
            )
                .transformLatest(
                    InvoicesSearchViewModelInitSearchListenerInvokeSuspendInlinedFlatMapLatestClosure1x1(
                        this@InvoicesSearchViewModel
                    )
                )
                .collect(InvoicesSearchViewModelInitSearchListenerClosure1x3(this@InvoicesSearchViewModel))
        }
    }

    /**
     * Wraps one lookup in a cold flow. On failure the state is reduced with
     * InvoicesSearchViewModelSearchInvoicesClosure2x1 and the flow completes without emitting, so
     * the collector gets no list for that query.
     */
    internal fun searchInvoices(search: String): Flow<List<InvoiceUi>> {
        return flow { emit(getInvoicesByQuery(search)) }
            .catch { viewModelScope.reduce(InvoicesSearchViewModelSearchInvoicesClosure2x1) }
    }

    fun onBackPressed() {
        viewModelScope.sendEvent(Event.GoBack)
    }

    fun onSearchInputChanged(search: String) {
        // The state is reduced before the network check reads stateValue, so the typed text is
        // recorded even when offline.
        viewModelScope.launch {
            this.reduce(InvoicesSearchViewModelOnSearchInputChangedClosure1x1(search))

            when (stateValue.networkState) {
                NetworkStatusState.Connected -> searchFlow.emit(search)
                // While disconnected the query is not emitted, so no search runs until the next
                // input change arrives while connected.
                NetworkStatusState.Disconnected -> viewModelScope.sendEvent(
                    Event.ShowError(resourceProvider.getString(LocalizationR.string.no_internet))
                )
            }
        }
    }

    /**
     * This only asks the view to clear its field and changes no state here.
     */
    fun onSearchClearClicked() {
        viewModelScope.sendEvent(Event.ClearSearchInput)
    }

    fun onInvoiceClicked(invoiceId: Int) {
        viewModelScope.sendEvent(Event.GoToInvoiceDetailsScreen(invoiceId))
    }

    fun onGlCodeClicked(invoiceId: Int) {
        // first throws NoSuchElementException if the id is not in the invoices currently in state.
        // The same holds in onMismatchClicked and onButtonBarClicked.
        val ui = stateValue.invoices.first { it.id == invoiceId }
        viewModelScope.sendEvent(
            Event.GoInvoiceUpdateScreen(
                InvoiceUpdateUiParams.SingleAction(
                    actionType = InvoiceActionType.GlCode,
                    invoiceId = ui.id,
                    invoiceNumber = ui.number,
                    tradeId = ui.tradeId,
                    currency = ui.currency.alphabeticalCode,
                    amount = ui.amountLabel,
                    category = ui.categoryName,
                    glCode = ui.glCode,
                    tradeName = ui.tradeName,
                )
            )
        )
    }

    fun onMismatchClicked(invoiceId: Int) {
        val ui = stateValue.invoices.first { it.id == invoiceId }
        // Only charges flagged isMismatched are passed on, and their amounts are summed as a
        // Float. For example, mismatched charges of 10.5 and 4.25 give 14.75, which is then
        // formatted with formatToCurrency.
        val mismatchedChargeDetails = ui.listOfChargeDetails.filter { it.isMismatched }

        var mismatchedAmount = 0f
        for (charge in mismatchedChargeDetails) {
            mismatchedAmount += charge.amount
        }

        viewModelScope.sendEvent(
            Event.GoToMismatch(
                charges = mismatchedChargeDetails,
                invoiceNumber = ui.number,
                amount = mismatchedAmount.formatToCurrency(),
                currencyCode = ui.currency.alphabeticalCode,
            )
        )
    }

    fun onWoDescriptionClicked(woId: Int) {
        // Failures go through the handler built from exceptionsEmitter. invokeOnCompletion sends
        // HideProgress whether the block finishes, fails or is cancelled.
        viewModelScope.safeLaunch(InvoicesSearchViewModelOnWoDescriptionClickedClosure(exceptionsEmitter)) {
            sendEvent(
                Event.ShowProgress(resourceProvider.getString(LocalizationR.string.Get_Workorder))
            )
            val order = getWorkOrderByIdUseCase(params = woId)
            val params = WorkOrderDetailsParams(
                isModal = false,
                workOrder = order
            )
            sendEvent(Event.GoToWorkOrder(params))
        }
            .invokeOnCompletion { viewModelScope.sendEvent(Event.HideProgress) }
    }

    fun onButtonBarClicked(actionId: Int, invoiceId: Int) {
        // The actionId from the button bar is mapped to an InvoiceActionType before the invoice is
        // looked up.
        val type = InvoiceActionType.findActionTypeByActionId(actionId)
        val ui = stateValue.invoices.first { it.id == invoiceId }
        updateInvoice(type, ui)
    }

    private suspend fun getInvoicesByQuery(search: String): List<InvoiceUi> {
        // The reduce runs in the caller's context before the query moves to the background
        // dispatcher, where InvoicesSearchViewModelGetInvoicesByQueryClosure3 produces the list.
        reduce(InvoicesSearchViewModelGetInvoicesByQueryClosure2(search))
        return withContext(
            dispatcherProvider.background(),
            InvoicesSearchViewModelGetInvoicesByQueryClosure3(this, search)
        )
    }

    private fun updateInvoice(actionType: InvoiceActionType, invoice: InvoiceUi) {
        // Unlike onGlCodeClicked, this passes the invoice's description and providerName and takes
        // its action type from the caller.
        val params = InvoiceUpdateUiParams.SingleAction(
            actionType = actionType,
            invoiceId = invoice.id,
            tradeId = invoice.tradeId,
            invoiceNumber = invoice.number,
            currency = invoice.currency.alphabeticalCode,
            amount = invoice.amountLabel,
            description = invoice.description,
            category = invoice.categoryName,
            glCode = invoice.glCode,
            tradeName = invoice.tradeName,
            providerName = invoice.providerName
        )
        viewModelScope.sendEvent(
            Event.GoInvoiceUpdateScreen(params)
        )
    }

    internal fun updateInvoicesUi(invoices: List<InvoiceUi>) {
        // The reduce is launched in viewModelScope, so non-suspending callers such as the update
        // subscription can use it.
        viewModelScope.reduce(InvoicesSearchViewModelUpdateInvoicesUiClosure(invoices))
    }
}
