/*
 * Drives the screen where a user approves, rejects, returns, holds, changes the GL code of, or
 * bulk-approves invoices. The constructor's init block builds a first ViewState from the params
 * and feature flags. It then starts background loads of GL codes, change info and emails, and
 * subscribes to the user and email flows. UI callbacks change the state through reduce or send
 * one-shot Events through sendEvent, both from ViewStateDelegate. onSubmitClicked ends the flow by
 * running the update in the background, signalling invoicesUpdateEmitter and navigating back.
 * Every load and the submit route their failures to the exception handler passed to safeLaunch.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.common.GlCodeInputType
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper
import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.emails.mapper.EmailLabelMapper
import com.dalnotec.features.invoices.update.mapper.InvoiceAnalyticsEventMapper
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * State and event handling is delegated to ViewStateDelegateImpl, seeded with a default ViewState,
 * so getStateValue() is readable before the init coroutine replaces it.
 */
class InvoiceUpdateViewModel(
    scmAuthorizedUser: ScmAuthorizedUser,
    invoiceEmailsFlow: FlowObserver<List<InvoiceEmailUi>>,
    internal val emailLabelMapper: EmailLabelMapper,
    internal val params: InvoiceUpdateUiParams,
    internal val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val scmInvoiceUpdate: ScmInvoiceUpdate,
    internal val scmInvoicesInfo: ScmInvoicesInfo,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val invoicesUpdateEmitter: FlowObserverEmitter<Unit>,
    private val scmUserAccess: ScmUserAccess,
    internal val invoiceEmailUiMapper: InvoiceEmailUiMapper,
    private val analytics: SCAnalytics,
    private val invoiceAnalyticsEventMapper: InvoiceAnalyticsEventMapper,
) : ViewModel(), ViewStateDelegate<InvoiceUpdateViewModel.ViewState, InvoiceUpdateViewModel.Event> by ViewStateDelegateImpl(InvoiceUpdateViewModel.ViewState()) {

    /**
     * One-shot signals for the UI, kept apart from ViewState so that navigation and toasts are not
     * replayed as state.
     */
    interface Event {
        data class ShowMessage(val message: String) : Event
        object ShowProgress : Event
        object HideProgress : Event
        data class GoToEmailsScreen(val emails: List<InvoiceEmailUi>) : Event
        object GoBack : Event
    }

    /**
     * Immutable screen state that is only replaced via copy inside reduce. Defaults cover fields
     * that a given action never sets, e.g. tradeName and asset stay empty for every action except
     * GlCode.
     */
    data class ViewState(
        val title: String = "",
        val invoiceNumber: String = "",
        val changedBy: String = "",
        val userName: String = "",
        val description: String = "",
        val tradeName: String = "",
        val asset: String = "",
        val totalAmount: String = "",
        val isBulkAlertVisible: Boolean = false,
        val isSubmitEnabled: Boolean = true,
        val categories: List<Pair<String, String>> = listOf(),
        val category: String = "",
        val glCodes: Map<String, String> = mapOf(),
        val glCode: String = "",
        val glCodeInputType: GlCodeInputType = GlCodeInputType.TYPE_IN,
        val isGlCodeAlertVisible: Boolean = false,
        val additionalGlCodes: List<InvoiceAdditionalGlCode> = listOf(),
        val comment: String = "",
        val commentHint: String = "",
        val isCommentMandatory: Boolean = false,
        val isCommentVisible: Boolean = true,
        val isNotifyProviderVisible: Boolean = false,
        val isNotifyProvider: Boolean = true,
        val emails: List<InvoiceEmailUi> = listOf(),
        val emailsLabel: String = "",
    ) {

        // Addresses of the selected emails, only when the provider is to be notified
        val selectedEmails = when (isNotifyProvider) {
            // Because this is initialised in the class body, each copy() recomputes it from the
            // new emails and isNotifyProvider. For example, emails a (selected) and b (not
            // selected) with notify on give ["a"]; with notify off they give [].
            true -> emails.filter(InvoiceEmailUi::isSelected).map(InvoiceEmailUi::email)
            false -> emptyList()
        }
    }

    // TODO the non-standard default category key can conflict with a real category
    internal val bulkActionDefaultCategory: Pair<String, String> by lazy {
        "Select Category…" to resourceProvider.getString(R.string.invoices__bulk_action_default_category)
    }

    /**
     * Order matters here: the initial state is launched first, then the single-action loaders,
     * then the background job and the two flow subscriptions. All of them are tied to
     * viewModelScope and end when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            // Used as an expression without an else branch, so the compiler accepts this only
            // because the two params types and the action types are all covered.
            val newState = when (params) {
                is InvoiceUpdateUiParams.SingleAction -> when (params.actionType) {
                    InvoiceActionType.ActionButton.Approve -> {
                        // The approval-comment feature flag controls three fields together: submit
                        // starts disabled, the hint shows the mandatory label, and
                        // isCommentMandatory makes onCommentChanged demand a non-blank comment.
                        val isMandatory =
                            scmUserAccess.isFeatureEnabled(FeatureParams.INVOICE_APPROVAL_COMMENT)

                        // Starts from the current state, so only the listed fields change and the
                        // rest keep their ViewState defaults.
                        getStateValue()
                            .copy(
                                title = resourceProvider.getString(R.string.invoices__change_status_approve),
                                invoiceNumber = params.invoiceNumber,
                                changedBy = resourceProvider.getString(R.string.invoices__change_status_approved_by),
                                description = params.description,
                                totalAmount = resourceProvider.getString(
                                    R.string.invoices__change_status_total_amount,
                                    params.currency,
                                    params.amount
                                ),
                                isSubmitEnabled = !isMandatory,
                                category = params.category,
                                glCode = params.glCode,
                                commentHint =
                                if (isMandatory) {
                                    resourceProvider.getString(R.string.invoices__change_status_comments_mandatory_label)
                                } else {
                                    resourceProvider.getString(R.string.invoices__change_status_comments_label)
                                },
                                isCommentMandatory = isMandatory,
                            )
                    }
                    // Reject always needs a comment, so submit starts disabled whatever the flags
                    // say. The reject-notification flag only decides whether the notify-provider
                    // option is shown.
                    InvoiceActionType.ActionButton.Reject -> {
                        val isNotifyProviderVisible =
                            scmUserAccess.isFeatureEnabled(FeatureParams.INVOICE_REJECT_NOTIFICATION)

                        getStateValue()
                            .copy(
                                title = resourceProvider.getString(R.string.invoices__change_status_reject),
                                invoiceNumber = params.invoiceNumber,
                                changedBy = resourceProvider.getString(R.string.invoices__change_status_rejected_by),
                                description = params.description,
                                totalAmount = resourceProvider.getString(
                                    R.string.invoices__change_status_total_amount,
                                    params.currency,
                                    params.amount,
                                ),
                                isSubmitEnabled = false,
                                category = params.category,
                                glCode = params.glCode,
                                commentHint = resourceProvider.getString(R.string.invoices__change_status_comments_mandatory_label),
                                isCommentMandatory = true,
                                isNotifyProviderVisible = isNotifyProviderVisible,
                                emailsLabel = resourceProvider.getString(R.string.invoices__select_email_label),
                            )
                    }
                    // Return and OnHold keep the default isSubmitEnabled = true and an optional
                    // comment, so the user can submit at once.
                    InvoiceActionType.ActionButton.Return -> getStateValue()
                        .copy(
                            title = resourceProvider.getString(R.string.invoices__change_status_return),
                            invoiceNumber = params.invoiceNumber,
                            changedBy = resourceProvider.getString(R.string.invoices__change_status_returned_by),
                            description = params.description,
                            totalAmount = resourceProvider.getString(
                                R.string.invoices__change_status_total_amount,
                                params.currency,
                                params.amount,
                            ),
                            category = params.category,
                            glCode = params.glCode,
                            commentHint = resourceProvider.getString(R.string.invoices__change_status_comments_label),
                        )
                    InvoiceActionType.ActionButton.OnHold -> getStateValue()
                        .copy(
                            title = resourceProvider.getString(R.string.invoices__change_status_hold),
                            invoiceNumber = params.invoiceNumber,
                            changedBy = resourceProvider.getString(R.string.invoices__change_status_hold_by),
                            description = params.description,
                            totalAmount = resourceProvider.getString(
                                R.string.invoices__change_status_total_amount,
                                params.currency,
                                params.amount,
                            ),
                            category = params.category,
                            glCode = params.glCode,
                            commentHint = resourceProvider.getString(R.string.invoices__change_status_comments_label),
                        )
                    // A GL code change shows trade name and asset instead of a description, shows
                    // the GL code alert and hides the comment field.
                    InvoiceActionType.GlCode -> getStateValue()
                        .copy(
                            title = resourceProvider.getString(R.string.invoices__change_gl_code),
                            invoiceNumber = params.invoiceNumber,
                            changedBy = resourceProvider.getString(R.string.invoices__change_gl_code_by),
                            tradeName = params.tradeName,
                            asset = params.asset,
                            totalAmount = resourceProvider.getString(
                                R.string.invoices__change_status_total_amount,
                                params.currency,
                                params.amount,
                            ),
                            category = params.category,
                            glCode = params.glCode,
                            isGlCodeAlertVisible = true,
                            isCommentVisible = false,
                        )
                }
                is InvoiceUpdateUiParams.BulkAction -> {
                    // Bulk approval reads the same approval-comment flag as a single approval.
                    val isMandatory =
                        scmUserAccess.isFeatureEnabled(FeatureParams.INVOICE_APPROVAL_COMMENT)

                    // For bulk actions invoiceNumber holds a formatted count, built from
                    // params.invoices.size, rather than a real invoice number. The category shows
                    // the default display text from bulkActionDefaultCategory.
                    getStateValue().copy(
                        title = resourceProvider.getString(R.string.invoices__change_status_approve),
                        invoiceNumber = resourceProvider.getString(
                            R.string.invoices__change_status_bulk_approve,
                            params.invoices.size
                        ),
                        changedBy = resourceProvider.getString(R.string.invoices__change_status_approved_by),
                        isBulkAlertVisible = true,
                        isSubmitEnabled = !isMandatory,
                        category = bulkActionDefaultCategory.second,
                        commentHint = if (isMandatory) {
                            resourceProvider.getString(R.string.invoices__change_status_comments_mandatory_label)
                        } else {
                            resourceProvider.getString(R.string.invoices__change_status_comments_label)
                        },
                        isCommentMandatory = isMandatory
                    )
                }
            }
            reduce(InvoiceUpdateViewModelClosure1x1(newState))
        }
        // Only single actions load GL codes and change info; bulk actions keep the default
        // category. Emails are loaded only for Reject, the one action whose state can show the
        // notify-provider option.
        if (params is InvoiceUpdateUiParams.SingleAction) {
            updatePredeterminedGlCodes()
            // Passing false here keeps the GL code taken from params; the same call from
            // onCategorySelected passes true instead.
            updateInvoiceChangeInfo(params.category, false)
            if (params.actionType == InvoiceActionType.ActionButton.Reject) {
                updateEmails()
            }
        }
        // Work run on the background dispatcher. Any exception is handled by the handler built
        // from exceptionsEmitter instead of crashing the scope.
        viewModelScope.safeLaunch(InvoiceUpdateViewModelClosure2(exceptionsEmitter)) {
            withContext(dispatcherProvider.background(), InvoiceUpdateViewModelClosure3x1(this@InvoiceUpdateViewModel))
        }
        // Null user emissions are dropped; each non-null user is folded into the state with reduce
        // for as long as viewModelScope lives.
        scmAuthorizedUser.subscribeUser()
            .filterNotNull()
            .onEach {
                viewModelScope.reduce(InvoiceUpdateViewModelClosure4x1(it))
            }
            .launchIn(viewModelScope)

        // Every emitted email list, including an empty one, is reduced into the state, so changes
        // made elsewhere flow back into emails and selectedEmails.
        invoiceEmailsFlow.subscribe()
            .onEach {
                viewModelScope.reduce(InvoiceUpdateViewModelClosure5x1(it, this@InvoiceUpdateViewModel))
            }
            .launchIn(viewModelScope)
    }

    /**
     * The UI passes the display value, and the matching pair's first component is what gets
     * stored. For example, with categories [("c1","Food")], "Food" selects "c1". An unknown value
     * does nothing, and if two pairs share a value the first one wins. For single actions the
     * change info is then reloaded, with the default GL code allowed to change.
     */
    fun onCategorySelected(categoryValue: String) {
        getStateValue()
            .categories
            .firstOrNull { (_, value) ->
                value == categoryValue
            }?.let { (name) ->
                viewModelScope.reduce(InvoiceUpdateViewModelOnCategorySelectedClosure2x1(name))
                val params = this@InvoiceUpdateViewModel.params
                if (params is InvoiceUpdateUiParams.SingleAction) {
                    updateInvoiceChangeInfo(name, true)
                }
            }
    }

    fun onBackPressed() {
        // Navigation is left to the UI; no state changes here.
        viewModelScope.sendEvent(Event.GoBack)
    }

    fun onNotifyProviderChecked(isNotifyProvider: Boolean) {
        // Toggling this also empties or restores selectedEmails, because that property is
        // recomputed on each copy.
        viewModelScope.reduce(InvoiceUpdateViewModelOnNotifyProviderCheckedClosure(isNotifyProvider))
    }

    /**
     * glCodes maps key to display text. Input that equals a display value is stored as its key,
     * and anything else is stored as typed. With {"6100":"6100 - Travel"}, "6100 - Travel" becomes
     * "6100" and "7000" stays "7000". If several keys share a display value, the first key in map
     * order is used.
     */
    fun onGlCodeChanged(glCode: String) {
        viewModelScope.reduce {
            it.copy(
                glCode = if (getStateValue().glCodes.containsValue(glCode)) {
                    getStateValue().glCodes.keys.first { key -> getStateValue().glCodes[key] == glCode }
                } else {
                    glCode
                }
            )
        }
    }

    /**
     * Only entries whose id matches get the new value; if no entry matches the list is unchanged,
     * and if ids repeat, every matching entry is updated.
     */
    fun onAdditionalGlCodeChanged(id: Int, value: String) {
        viewModelScope.reduce {
            it.copy(
                additionalGlCodes = getStateValue().additionalGlCodes.map { code ->
                    if (code.id == id) {
                        code.copy(value = value)
                    } else {
                        code
                    }
                }
            )
        }
    }

    /**
     * Validity depends on the mandatory flag set in init. With a mandatory comment, "   " is
     * invalid and "ok" is valid; without one, any text, even empty, counts as valid.
     */
    fun onCommentChanged(comment: String) {
        val isCommentValid = when (getStateValue().isCommentMandatory) {
            true -> comment.isNotBlank()
            false -> true
        }
        viewModelScope.reduce(InvoiceUpdateViewModelOnCommentChangedClosure(isCommentValid, comment))
    }

    fun onSelectEmailClicked() {
        // Passes the current email list so the emails screen starts from the present selection.
        viewModelScope.sendEvent(Event.GoToEmailsScreen(emails = getStateValue().emails))
    }

    /**
     * Exceptions are handled in two steps: only a network ResponseException is also logged as an
     * analytics event mapped from params, and then every exception, logged or not, is emitted to
     * exceptionsEmitter.
     */
    fun onSubmitClicked() {
        viewModelScope.safeLaunch({ exception ->
                when (exception) {
                    is SdkException.NetworkException.ResponseException -> {
                        analytics.logEvent(
                            invoiceAnalyticsEventMapper.mapEvent(
                                params,
                                exception,
                                listOf(AnalyticsType.FIREBASE_ANALYTICS)
                            )
                        )
                    }
                }

                exceptionsEmitter.emit(exception)
            }
        ) {
            sendEvent(Event.ShowProgress)
            // The update runs on the background dispatcher; if it throws, nothing after it runs,
            // so there is no update signal, message or GoBack.
            withContext(dispatcherProvider.background(), InvoiceUpdateViewModelOnSubmitClickedClosure2x1(this@InvoiceUpdateViewModel))
            // Signals that invoices changed only after the update has returned without error.
            invoicesUpdateEmitter.emit(Unit)
            sendEvent(
                Event.ShowMessage(
                    resourceProvider.getString(R.string.submitted)
                )
            )
            sendEvent(Event.GoBack)
        }.invokeOnCompletion {
            // invokeOnCompletion runs on success, failure and cancellation, so the progress shown
            // above is always hidden.
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    /**
     * Loads GL codes in the background and reduces the result into the state. Progress is hidden
     * on completion whatever the outcome.
     */
    private fun updatePredeterminedGlCodes() {
        viewModelScope.safeLaunch(InvoiceUpdateViewModelUpdatePredeterminedGlCodesClosure(exceptionsEmitter)
        ) {
            sendEvent(Event.ShowProgress)
            withContext(dispatcherProvider.background(), InvoiceUpdateViewModelUpdatePredeterminedGlCodesGlCodesClosure2x1(this@InvoiceUpdateViewModel))
                .let { predeterminedGlCodes ->
                    reduce(InvoiceUpdateViewModelUpdatePredeterminedGlCodesClosure2x1(predeterminedGlCodes))
                }
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    /**
     * Only started for Reject. It loads the default emails in the background, then reduces them
     * together with this view model into the state.
     */
    private fun updateEmails() {
        viewModelScope.safeLaunch(InvoiceUpdateViewModelUpdateEmailsClosure(exceptionsEmitter)
        ) {
            sendEvent(Event.ShowProgress)
            val defaultEmails = withContext(dispatcherProvider.background(), InvoiceUpdateViewModelUpdateEmailsEmailsClosure2x1(this@InvoiceUpdateViewModel))
            reduce(InvoiceUpdateViewModelUpdateEmailsClosure2x1(defaultEmails, this@InvoiceUpdateViewModel))
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    /**
     * Loads change info for categoryName and reduces it into the state. updateDefaultGlCode is
     * false when called from init and true when the user picks a category, letting the loaded info
     * replace the GL code only in the second case.
     */
    private fun updateInvoiceChangeInfo(categoryName: String, updateDefaultGlCode: Boolean) {
        viewModelScope.safeLaunch(InvoiceUpdateViewModelUpdateInvoiceChangeInfoClosure(exceptionsEmitter)
        ) {
            sendEvent(Event.ShowProgress)
            withContext(dispatcherProvider.background(), InvoiceUpdateViewModelUpdateInvoiceChangeInfoChangeInfoClosure2x1(this@InvoiceUpdateViewModel, categoryName)).let { invoiceChangeInfo ->
                reduce(InvoiceUpdateViewModelUpdateInvoiceChangeInfoClosure2x1(updateDefaultGlCode, invoiceChangeInfo))
            }
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }
}
