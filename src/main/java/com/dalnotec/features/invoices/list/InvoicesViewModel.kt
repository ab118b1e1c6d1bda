/*
 * Runs the invoice list screen: it shows a paged invoice list, handles selecting invoices and
 * opening related screens. Screen state is held in a ViewState and updated through the delegated
 * interfaces. Each user callback either changes that state through a delegate or sends a one-shot
 * Event that the view handles for navigation and progress. On creation it logs a screen-view
 * analytics event, subscribes to an external update flow and starts the first load. onScrolled
 * loads later pages.
 */
package com.dalnotec.features.invoices.list

import android.text.SpannedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.common.mapper.CurrencyUiMapper
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper
import com.dalnotec.features.invoices.common.model.CurrencyUi
import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.list.delegate.InvoicesLoadDelegate
import com.dalnotec.features.invoices.list.delegate.InvoicesLoadDelegateImpl
import com.dalnotec.features.invoices.list.delegate.InvoicesSelectDelegate
import com.dalnotec.features.invoices.list.delegate.InvoicesSelectDelegateImpl
import com.dalnotec.features.invoices.list.mapper.LoadInvoicesExceptionMapper
import com.dalnotec.features.invoices.list.mapper.SelectStateMapper
import com.dalnotec.features.invoices.list.model.LoadState
import com.dalnotec.features.invoices.list.model.SelectState
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.model.params.InvoiceLoadCommand
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.tools.analytics.event.NavigationEvent
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Members called here but not declared in this class, such as loadInvoices, selectInvoice,
 * changeSelectAll, stateValue and sendEvent, resolve through the three delegated interfaces.
 * Several constructor parameters are passed only to the delegate implementations.
 * selectStateMapper is shared by both the load and select delegates.
 */
class InvoicesViewModel(
    invoicesUpdateFlow: FlowObserver<Unit>,
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    dispatcher: DispatcherProvider,
    scmInvoices: ScmInvoices,
    invoiceUiMapper: InvoiceUiMapper,
    currencyUiMapper: CurrencyUiMapper,
    selectStateMapper: SelectStateMapper,
    loadInvoicesExceptionMapper: LoadInvoicesExceptionMapper,
    private val resourceProvider: ResourceProvider,
    private val analytics: SCAnalytics,
    scmUserAccess: ScmUserAccess
) : ViewModel(),
    ViewStateDelegate<InvoicesViewModel.ViewState, InvoicesViewModel.Event> by ViewStateDelegateImpl(InvoicesViewModel.ViewState()),
    InvoicesLoadDelegate by InvoicesLoadDelegateImpl(
        scmInvoices,
        invoiceUiMapper,
        currencyUiMapper,
        selectStateMapper,
        loadInvoicesExceptionMapper,
        exceptionsEmitter,
        dispatcher,
        scmUserAccess
    ),
    InvoicesSelectDelegate by InvoicesSelectDelegateImpl(selectStateMapper) {

    /**
     * One-shot commands sent to the view through sendEvent, unlike ViewState, which holds the
     * current screen state.
     */
    interface Event {
        object GoToFilter : Event
        data class GoInvoiceUpdateScreen(val params: InvoiceUpdateUiParams) : Event
        data class GoToInvoiceDetailsScreen(val invoiceId: Int) : Event
        /**
         * With no argument, the message is an empty string.
         */
        data class ShowProgress(val message: String = "") : Event
        object HideProgress : Event
        data class GoToWorkOrder(val params: WorkOrderDetailsParams) : Event
        object ScrollToTop : Event
        data class GoToMismatch(
            val charges: List<ChargeDataUi>,
            val invoiceNumber: String,
            val amount: String,
            val currencyCode: String
        ) : Event
    }

    /**
     * Only the constructor properties are stored. The body properties are recomputed for each new
     * copy from loadCommand, loadState and invoices, so they always stay consistent with those
     * three.
     */
    data class ViewState(
        val loadCommand: InvoiceLoadCommand = InvoiceLoadCommand.INIT,
        val loadState: LoadState = LoadState.Done,
        val isNothingFoundVisible: Boolean = false,
        val totalCount: Int = 0,
        val totalAmount: Map<CurrencyUi, Float> = emptyMap(),
        val hasNext: Boolean = true,
        val invoices: List<InvoiceUi> = emptyList(),
        val selectState: SelectState = SelectState(
            isSelectedAll = false,
            isShowApprove = false,
            approveLabel = "",
            headerLabel = SpannedString("")
        )
    ) {
        /**
         * Shown only for an INIT reload over rows that are already on screen. For example, Loading
         * + INIT + 3 invoices gives true here and false for isCenterProgressVisible.
         */
        val isSwipeRefreshProgressVisible = loadState is LoadState.Loading
                && loadCommand == InvoiceLoadCommand.INIT
                && invoices.isNotEmpty()

        /**
         * This is exactly the negation of isCenterProgressVisible, so pull-to-refresh is disabled
         * only while the first, empty-list load shows its centred spinner.
         */
        val isSwipeRefreshEnabled = !(loadState is LoadState.Loading
                && loadCommand == InvoiceLoadCommand.INIT
                && invoices.isEmpty())

        val isCenterProgressVisible = loadState is LoadState.Loading
                && loadCommand == InvoiceLoadCommand.INIT
                && invoices.isEmpty()

        /**
         * A full-screen error appears only when an INIT load failed and no rows exist. A failed
         * NEXT load shows in loadStateFooter instead.
         */
        val isErrorVisible = loadState is LoadState.Error
                && loadCommand == InvoiceLoadCommand.INIT
                && invoices.isEmpty()

        /**
         * The cast cannot fail, because isErrorVisible is true only when loadState is
         * LoadState.Error.
         */
        val errorLabel = if (isErrorVisible) {
            (loadState as LoadState.Error).errorLabel
        } else ""

        /**
         * Holds the current loadState as its only item while a NEXT page is loading or has failed,
         * and is empty otherwise. So INIT loads never produce a footer.
         */
        val loadStateFooter = if ((loadState is LoadState.Loading || loadState is LoadState.Error)
            && loadCommand == InvoiceLoadCommand.NEXT
        ) {
            listOf(loadState)
        } else emptyList()
    }

    /**
     * Runs the analytics log, the update-flow subscription and the first load, all started in
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            analytics.logEvent(
                NavigationEvent.InvoicesScreen(types = listOf(AnalyticsType.FIREBASE_ANALYTICS))
            )
        }
        // On each emission, the list is scrolled to top, selection is cleared, and a fresh INIT
        // load is requested.
        invoicesUpdateFlow
            .subscribe()
            .onEach {
                viewModelScope.sendEvent(Event.ScrollToTop)
                changeSelectAll(false)
                loadInvoices(InvoiceLoadCommand.INIT)
            }
            .launchIn(viewModelScope)
        // Initial load on creation, separate from any update-flow emission.
        loadInvoices(InvoiceLoadCommand.INIT)
    }

    fun onFilterClicked() {
        viewModelScope.sendEvent(Event.GoToFilter)
    }

    fun onSelectClicked(invoiceId: Int) {
        selectInvoice(invoiceId)
    }

    fun onSelectAllClicked() {
        // Toggles the current select-all flag, so two taps return it to its starting value.
        changeSelectAll(!stateValue.selectState.isSelectedAll)
    }

    fun onGlCodeClicked(invoiceId: Int) {
        val actionType = InvoiceActionType.GlCode
        // first throws NoSuchElementException if invoiceId is not in the current list.
        updateInvoice(actionType, stateValue.invoices.first { it.id == invoiceId })
    }

    fun onButtonBarClicked(actionId: Int, invoiceId: Int) {
        // Maps the raw action id to an InvoiceActionType before opening the update screen for that
        // invoice.
        val actionType = InvoiceActionType.findActionTypeByActionId(actionId)
        updateInvoice(actionType, stateValue.invoices.first { it.id == invoiceId })
    }

    fun onApproveBulkClicked() {
        val actionType = InvoiceActionType.ActionButton.Approve
        updateInvoicesBulk(actionType)
    }

    fun onInvoiceClicked(invoiceId: Int) {
        viewModelScope.sendEvent(Event.GoToInvoiceDetailsScreen(invoiceId))
    }

    /**
     * Opens the mismatch screen with only the charges flagged isMismatched, plus the invoice's
     * number, amount label and currency code. The lookup throws if the id is absent.
     */
    fun onMismatchClicked(invoiceId: Int) {
        stateValue.invoices
            .first { it.id == invoiceId }
            .let { invoiceUi ->
                val mismatchedCharges = invoiceUi.listOfChargeDetails.filter { it.isMismatched }
                viewModelScope.sendEvent(
                    Event.GoToMismatch(
                        mismatchedCharges,
                        invoiceUi.number,
                        invoiceUi.amountLabel,
                        invoiceUi.currency.alphabeticalCode
                    )
                )
            }
    }

    /**
     * The returned Job's invokeOnCompletion sends HideProgress however the coroutine ends:
     * success, exception or cancellation. So the ShowProgress sent inside is always paired with a
     * hide.
     */
    fun onWoDescriptionClicked(woId: Int) {
        viewModelScope
            .safeLaunch(
                InvoicesViewModelOnWoDescriptionClickedClosure(exceptionsEmitter)
            ) {
                sendEvent(Event.ShowProgress(resourceProvider.getString(R.string.Get_Workorder)))
                // Suspends until the work order is fetched. GoToWorkOrder is sent only after it
                // returns.
                val workOrder = getWorkOrderByIdUseCase(params = woId)
                val params = WorkOrderDetailsParams(false, workOrder)
                sendEvent(Event.GoToWorkOrder(params))
            }
            .invokeOnCompletion {
                viewModelScope.sendEvent(Event.HideProgress)
            }
    }

    /**
     * Requests the next page only when idle and more pages exist. After an error, paging stops
     * until onRetryClicked or a refresh starts a new load.
     */
    fun onScrolled(lastVisibleItemPosition: Int) {
        when {
            stateValue.loadState is LoadState.Loading -> return
            stateValue.loadState is LoadState.Error -> return
            !stateValue.hasNext -> return
        }

        // With 20 invoices and a gap of 2, position 18 gives 20 >= 20 and loads NEXT, while
        // position 17 gives 19 and does nothing.
        if (lastVisibleItemPosition + LOAD_ITEMS_BOTTOM_GAP >= stateValue.invoices.size) {
            loadInvoices(InvoiceLoadCommand.NEXT)
        }
    }

    fun onRefresh() {
        loadInvoices(InvoiceLoadCommand.INIT)
    }

    /**
     * Repeats the last command, so a failed NEXT retries the same page and a failed INIT reloads
     * from the start.
     */
    fun onRetryClicked() {
        loadInvoices(stateValue.loadCommand)
    }

    private fun updateInvoice(actionType: InvoiceActionType, invoice: InvoiceUi) {
        viewModelScope.sendEvent(
            Event.GoInvoiceUpdateScreen(
                InvoiceUpdateUiParams.SingleAction(
                    actionType = actionType,
                    invoiceId = invoice.id,
                    invoiceNumber = invoice.number,
                    tradeId = invoice.tradeId,
                    currency = invoice.currency.alphabeticalCode,
                    amount = invoice.amountLabel,
                    description = invoice.description,
                    category = invoice.categoryName,
                    glCode = invoice.glCode,
                    tradeName = invoice.tradeName,
                    providerName = invoice.providerName
                )
            )
        )
    }

    /**
     * Only invoices that are selected and offer APPROVE are included, keyed by id with their
     * number as the value. If nothing matches, the map is empty and the event is still sent.
     */
    private fun updateInvoicesBulk(actionType: InvoiceActionType) {
        val invoicesMap =
            stateValue.invoices.filter { it.isSelected && it.availableStatusActions.contains(InvoiceStatusAction.APPROVE) }
                .associate { it.id to it.number }
        viewModelScope.sendEvent(
            Event.GoInvoiceUpdateScreen(
                InvoiceUpdateUiParams.BulkAction(
                    actionType = actionType,
                    invoices = invoicesMap
                )
            )
        )
    }

    companion object {
        /**
         * The number of rows from the end of the list at which onScrolled starts loading the next
         * page.
         */
        private const val LOAD_ITEMS_BOTTOM_GAP = 2
    }
}
