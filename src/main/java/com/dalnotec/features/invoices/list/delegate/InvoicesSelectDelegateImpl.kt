/*
 * Turns selection actions into reducers and passes them the view model and this delegate, so each
 * one reads the current invoices and uses the shared mapper.
 */
package com.dalnotec.features.invoices.list.delegate

import androidx.lifecycle.viewModelScope

import com.dalnotec.features.invoices.list.InvoicesViewModel
import com.dalnotec.features.invoices.list.mapper.SelectStateMapper

class InvoicesSelectDelegateImpl(
        internal val selectStateMapper: SelectStateMapper
) : InvoicesSelectDelegate {

    override fun InvoicesViewModel.selectInvoice(invoiceId: Int) {
        // Each call hands a new reducer to the view model's reduce together with its
        // viewModelScope.
        reduce(viewModelScope, SelectInvoiceReducer(this, this@InvoicesSelectDelegateImpl, invoiceId))
    }

    override fun InvoicesViewModel.changeSelectAll(isSelectedAll: Boolean) {
        reduce(viewModelScope, ChangeSelectAllReducer(this, this@InvoicesSelectDelegateImpl, isSelectedAll))
    }
}
