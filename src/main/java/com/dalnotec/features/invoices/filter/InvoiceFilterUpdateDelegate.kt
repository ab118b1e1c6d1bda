/*
 * Declares how the invoice filters screen opens single or paginated select screens for one filter
 * and receives their results. Every member is an extension on InvoiceFiltersViewModel, so it runs
 * with the view model as receiver.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.selectWithPagination.api.model.SelectMode

internal interface InvoiceFilterUpdateDelegate {
    fun InvoiceFiltersViewModel.subscribeOnSelectResult()
    fun InvoiceFiltersViewModel.goToSelect(
        filterId: Int,
        selectItemType: InvoiceSelectItemType,
        selectMode: SelectMode,
        title: String
    )

    fun InvoiceFiltersViewModel.goToSelectPaginated(
        filterId: Int,
        selectItemType: InvoiceSelectItemType,
        selectMode: SelectMode,
        title: String
    )
}
