/*
 * Loads invoices through the SDK and folds the result into the invoices screen state. loadInvoices
 * records the command, marks progress, fetches on the background dispatcher, sets the load state
 * to Done, then passes the response to saveInvoices. saveInvoices maps each invoice to its UI form
 * and carries selection flags over from the current state. Failures go to the error lambda of
 * safeLaunch. Every method is an extension on InvoicesViewModel, so each reads stateValue and
 * writes only through reduce.
 */
package com.dalnotec.features.invoices.list.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.mapper.CurrencyUiMapper
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper
import com.dalnotec.features.invoices.list.InvoicesViewModel
import com.dalnotec.features.invoices.list.mapper.LoadInvoicesExceptionMapper
import com.dalnotec.features.invoices.list.mapper.SelectStateMapper
import com.dalnotec.features.invoices.list.model.LoadState
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.model.params.InvoiceLoadCommand
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoicesLoadDelegateImpl(
    internal val scmInvoices: ScmInvoices,
    private val invoiceUiMapper: InvoiceUiMapper,
    private val currencyUiMapper: CurrencyUiMapper,
    internal val selectStateMapper: SelectStateMapper,
    private val loadInvoicesExceptionMapper: LoadInvoicesExceptionMapper,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcher: DispatcherProvider,
    internal val scmUserAccess: ScmUserAccess
) : InvoicesLoadDelegate {

    override fun InvoicesViewModel.loadInvoices(loadCommand: InvoiceLoadCommand) {
        viewModelScope.safeLaunch(
            { error ->
                when {
                    // Both special errors are compared with == and sent to the shared exceptions
                    // emitter; the screen shows no error message for them.
                    error == SdkException.NetworkException.Unauthorized -> exceptionsEmitter.emit(error)
                    error == SdkException.UpdateApplicationException -> exceptionsEmitter.emit(error)
                    // For any other error during INIT the list is emptied before the message
                    // shows. NEXT keeps the invoices already loaded, and any other command does
                    // nothing.
                    loadCommand == InvoiceLoadCommand.INIT -> {
                        reduce(viewModelScope) { it.copy(invoices = emptyList()) }
                        showError(loadInvoicesExceptionMapper.map(error))
                    }
                    loadCommand == InvoiceLoadCommand.NEXT -> {
                        showError(loadInvoicesExceptionMapper.map(error))
                    }
                }
            }
        ) {
            reduce(this) { it.copy(loadCommand = loadCommand) }
            showProgress()
            // If getInvoices throws, hideProgress and saveInvoices are skipped and the error
            // lambda runs instead.
            val state = withContext(dispatcher.background()) {
                scmInvoices.getInvoices(loadCommand)
            }
            hideProgress()
            saveInvoices(state)
        }
    }

    internal fun InvoicesViewModel.saveInvoices(invoicesState: InvoicesState) {
        // Read before the coroutine launches, so the select-all flag is the one in effect when the
        // response arrived.
        val selectedAll = stateValue.selectState.isSelectedAll
        viewModelScope.launch {
            val isDateFormatMobile = withContext(
                dispatcher.background(),
                InvoicesLoadDelegateImplSaveInvoicesIsDateFormatMobileEnabledClosure1x1(this@InvoicesLoadDelegateImpl)
            )
            // Selection is matched by id against the current list. Example: if invoice 7 was
            // selected and the response still contains id 7, it stays selected, while ids not yet
            // in the list start unselected.
            val invoices = invoicesState.invoices.map { invoice ->
                // Keep the selection from the current state unless everything is selected
                val isSelected = if (selectedAll) {
                    true
                } else {
                    val invoiceUi = stateValue.invoices
                        .find { invoiceUi -> invoiceUi.id == invoice.id }
                    invoiceUi?.isSelected ?: false
                }
                invoiceUiMapper.map(invoice, isSelected, isDateFormatMobile)
            }
            // If two totalAmount keys map to the same UI currency, toMap keeps only the last
            // value.
            reduce(
                this,
                InvoicesLoadDelegateImplSaveInvoicesClosure1x1(
                    invoicesState,
                    this@InvoicesLoadDelegateImpl,
                    invoices,
                    invoicesState.totalCount,
                    invoicesState.totalAmount.map { (key, value) -> currencyUiMapper.map(key) to value }
                        .toMap()
                )
            )
        }
    }

    internal fun InvoicesViewModel.showProgress() {
        reduce(viewModelScope, InvoicesLoadDelegateImplShowProgressClosure)
    }

    /**
     * The load state is set to Done without regard to the response's content.
     */
    internal fun InvoicesViewModel.hideProgress() {
        reduce(viewModelScope) {
            it.copy(
                loadState = LoadState.Done
            )
        }
    }

    /**
     * Called only from the error lambda of loadInvoices.
     */
    private fun InvoicesViewModel.showError(errorLabel: String) {
        reduce(viewModelScope, InvoicesLoadDelegateImplShowErrorClosure(errorLabel))
    }
}
