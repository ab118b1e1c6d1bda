/*
 * Drives an invoice details screen: it loads the invoice into an immutable ViewState and emits
 * one-off Events for navigation and progress dialogs. State changes go through reduce and events
 * through sendEvent, both supplied by the ViewStateDelegateImpl the class delegates to. Loading
 * starts once at construction and again on every emission of the invoice update flow. UI callbacks
 * either reshape the charges list in place or turn the loaded short details into parameters for
 * the update, proposal, work order or attachment screens. Failures in the launched coroutines are
 * handed to exceptionsEmitter through the closures passed to safeLaunch.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.attachments.model.FileType
import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.details.InvoiceDetailsDataUi
import com.dalnotec.features.invoices.details.charges.adapter.OnChargesClickListener
import com.dalnotec.features.invoices.details.charges.mapper.InvoiceChargesDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceFullDetailsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceShortDetailsUiMapper
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceTabUiMapper
import com.dalnotec.features.invoices.details.shortdetails.model.InvoiceShortDetailsUi
import com.dalnotec.features.invoices.details.shortdetails.model.TabUi
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.features.invoices.view.ButtonBarView
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.invoices.details.InvoiceDetailsInteractor
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Also serves as the charges adapter's click listener, so header expand and collapse taps come
 * straight back into this state.
 */
class InvoiceDetailsViewModel
constructor(
    invoicesUpdateFlow: FlowObserver<Unit>,
    val invoiceId: Int,
    internal val scmInvoices: ScmInvoices,
    internal val scmInvoicesInfo: ScmInvoicesInfo,
    private val invoiceDetailsInteractor: InvoiceDetailsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val attachmentMapper: AttachmentUiMapper,
    internal val invoiceShortDetailsUiMapper: InvoiceShortDetailsUiMapper,
    internal val invoiceFullDetailsUiMapper: InvoiceFullDetailsUiMapper,
    internal val invoiceChargesDetailsUiMapper: InvoiceChargesDetailsUiMapper,
    internal val invoiceActionButtonsUiMapper: InvoiceActionButtonsUiMapper,
    internal val invoiceTabUiMapper: InvoiceTabUiMapper,
    private val resourceProvider: ResourceProvider,
    internal val scmUserAccess: ScmUserAccess
) : ViewModel(), ViewStateDelegate<InvoiceDetailsViewModel.ViewState, InvoiceDetailsViewModel.Event> by ViewStateDelegateImpl(InvoiceDetailsViewModel.ViewState()),
    OnChargesClickListener {

    // The subscription only covers later update signals, so the explicit loadDetails call below is
    // needed to show data on first open.
    init {
        invoicesUpdateFlow.subscribe()
            .onEach { loadDetails() }
            .launchIn(viewModelScope)
        loadDetails()
    }

    // Maps the button bar's action id back to an InvoiceActionType and opens the update screen for
    // that action.
    fun onButtonBarClickListener(actionId: Int) {
        updateInvoice(InvoiceActionType.findActionTypeByActionId(actionId))
    }

    fun onGlCodeClicked() {
        updateInvoice(InvoiceActionType.GlCode)
    }

    // The when is used as an expression with no else branch, so every FileType must be listed and
    // a new type will not compile until it gets a branch here.
    fun onAttachmentClicked(attachment: AttachmentData) {
        val event = when (attachment.fileType) {
            FileType.IMAGE -> {
                // The image viewer takes a current item plus a list, so the single mapped
                // attachment is passed as both.
                val mappedAttachment = attachmentMapper.map(attachment)
                Event.GoToImageViewerScreen(
                    currentAttachment = mappedAttachment,
                    listOf(mappedAttachment)
                )
            }
            FileType.VIDEO,
            FileType.PDF,
            FileType.XLS,
            FileType.DOC,
            FileType.TXT,
            FileType.NONE -> Event.GoToAttachmentWebViewScreen(attachment)
        }
        sendEvent(viewModelScope, event)
    }

    fun onProposalClicked(proposalId: Int) {
        // Progress is shown before the fetch, and the HideProgress sent from invokeOnCompletion
        // fires however the job ends: success, failure or cancellation. The dialog is therefore
        // never left on screen.
        viewModelScope.safeLaunch(InvoiceDetailsViewModelOnProposalClickedClosure(exceptionsEmitter)) {
            sendEvent(this, Event.ShowProgress(resourceProvider.getString(R.string.Get_Proposal)))
            val proposal = invoiceDetailsInteractor.getProposalById(proposalId)
            sendEvent(this, Event.GoToProposalScreen(proposal))
        }.invokeOnCompletion {
            // The completion handler is not a coroutine scope, so the event goes out through
            // viewModelScope.
            sendEvent(viewModelScope, Event.HideProgress)
        }
    }

    fun onWorkOrderDescriptionClicked(woId: Int) {
        // Mirrors onProposalClicked: show progress, fetch the work order, then navigate, with
        // HideProgress guaranteed by the completion handler.
        viewModelScope.safeLaunch(InvoiceDetailsViewModelOnWorkOrderDescriptionClickedClosure(exceptionsEmitter)) {
            sendEvent(this, Event.ShowProgress(resourceProvider.getString(R.string.Get_Workorder)))
            val order = invoiceDetailsInteractor.getWorkOrderById(woId)
            // The order is wrapped in WorkOrderDetailsParams with false as its first argument.
            val params = WorkOrderDetailsParams(false, order)
            sendEvent(this, Event.GoToWorkOrder(params))
        }.invokeOnCompletion {
            sendEvent(viewModelScope, Event.HideProgress)
        }
    }

    // Rebuilds the flat charges list with the header's children spliced in or out. For example,
    // [H, A] with H having children [c1, c2] becomes [H', c1, c2, A] on expand and goes back to
    // [H', A] on collapse.
    override fun onExpandedViewClicked(uiId: String, isExpanded: Boolean) {
        reduce(viewModelScope) {
            val prevList = stateValue.listOfChargeDetails.toMutableList()

            // If no row has this uiId, or the row is not a ChargesHeaderUi, the list is committed
            // unchanged.
            val current = prevList.find { it.uiId == uiId }

            if (current is ChargesHeaderUi) {
                val indexOfCurrent = prevList.indexOf(current)
                // The header is swapped for a copy at the same index rather than changed in place,
                // so the new state holds a new object.
                prevList.removeAt(indexOfCurrent)
                prevList.add(indexOfCurrent, current.copy(isExpanded = isExpanded))

                // Show or hide the header's child rows right below it
                if (isExpanded) {
                    prevList.addAll(indexOfCurrent + 1, current.childrenDataUi)
                } else {
                    // removeAll matches by equality, so the children are removed wherever they sit
                    // in the list.
                    prevList.removeAll(current.childrenDataUi)
                }
            }

            copy(listOfChargeDetails = prevList)
        }
    }

    override fun onLineGlCodeClicked(uiId: String) {

    }

    private fun loadDetails() {
        // The three background calls run one after another, not in parallel, and their results are
        // applied to state in a single reduce at the end.
        viewModelScope.safeLaunch(InvoiceDetailsViewModelLoadDetailsClosure(exceptionsEmitter)) {
            // This reducer runs before any background work starts.
            reduce(this, InvoiceDetailsViewModelLoadDetailsClosure2x1)
            val details = withContext(
                dispatcherProvider.background(),
                InvoiceDetailsViewModelLoadDetailsDetailsClosure2x1(this@InvoiceDetailsViewModel)
            )
            val attachments = withContext(
                dispatcherProvider.background(),
                InvoiceDetailsViewModelLoadDetailsAttachmentsClosure2x1(this@InvoiceDetailsViewModel)
            )
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                InvoiceDetailsViewModelLoadDetailsIsDateFormatMobileEnabledClosure2x1(this@InvoiceDetailsViewModel)
            )
            // Details, attachments and the mobile date format flag are combined into the state
            // only after all three have been fetched. A failure in any one of them skips this
            // step.
            reduce(
                this,
                InvoiceDetailsViewModelLoadDetailsClosure2x2(
                    this@InvoiceDetailsViewModel,
                    details,
                    isDateFormatMobileEnabled,
                    attachments
                )
            )
        }.invokeOnCompletion {
            // Runs on success, failure and cancellation alike, so this closing reducer is applied
            // after every load attempt.
            reduce(viewModelScope, InvoiceDetailsViewModelLoadDetailsClosure3x1)
        }
    }

    // Does nothing until the short details have loaded, so a click made before the first load
    // finishes is silently dropped.
    private fun updateInvoice(actionType: InvoiceActionType) {
        stateValue.invoiceShortDetailsUi?.let {
            // Apart from the action type and invoiceId, every field is copied from the currently
            // displayed short details.
            val params = InvoiceUpdateUiParams.SingleAction(
                actionType = actionType,
                invoiceId = invoiceId,
                invoiceNumber = it.invoiceNumber,
                tradeId = it.tradeId,
                currency = it.currencyCode,
                amount = it.amount,
                description = it.workOrderDescription,
                category = it.categoryName,
                glCode = it.glCode,
                tradeName = it.tradeName,
                providerName = it.providerName,
            )
            sendEvent(viewModelScope, Event.GoInvoiceUpdateScreen(params))
        }
    }

    // Every list starts empty and the short details start null until the first successful load
    // fills them.
    data class ViewState(
        val isLoading: Boolean = false,
        val listOfTabs: List<TabUi> = emptyList(),
        val listOfDetails: List<InvoiceDetailsDataUi> = emptyList(),
        val listOfChargeDetails: List<ChargeDataUi> = emptyList(),
        val listOfButtons: List<ButtonBarView.ButtonBarUi> = emptyList(),
        val invoiceShortDetailsUi: InvoiceShortDetailsUi? = null
    )

    // One-off signals for the screen. ShowProgress and HideProgress come in pairs around each
    // fetch, and the remaining events navigate to another screen.
    sealed interface Event {
        data class ShowProgress(val message: String = "") : Event
        object HideProgress : Event

        data class GoToAttachmentWebViewScreen(val attachment: AttachmentData) : Event
        data class GoToImageViewerScreen(
            val currentAttachment: Attachment,
            val attachmentList: List<Attachment>
        ) : Event

        data class GoToProposalScreen(val proposal: Proposal) : Event
        data class GoToWorkOrder(val params: WorkOrderDetailsParams) : Event
        data class GoInvoiceUpdateScreen(val params: InvoiceUpdateUiParams) : Event
    }
}
