/*
 * Searches invoices by number for the given text and maps each result to its UI model, returning
 * the mapped list to the caller.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class InvoicesSearchViewModelGetInvoicesByQueryClosure3(
    private val viewModel: InvoicesSearchViewModel,
    private val search: String
) : suspend (CoroutineScope) -> List<InvoiceUi> {
    override suspend fun invoke(scope: CoroutineScope): List<InvoiceUi> {
        // Read once before mapping, so every invoice in one result uses the same date-format
        // setting.
        val isDateFormatMobile = viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
        return viewModel.invoicesSearch.searchByNumber(search).map {
            viewModel.invoiceUiMapper.map(it, isDateFormatMobile)
        }
    }
}
