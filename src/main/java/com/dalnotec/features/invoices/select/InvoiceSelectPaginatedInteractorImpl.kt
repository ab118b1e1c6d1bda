/*
 * Backs an invoice filter's selection screen. It reads the filter's current district choices and
 * turns them into the starting selection, and it loads districts page by page from the locations
 * API for browsing and search. Both public methods pick their branch from the item type that
 * findSelectItemType resolves from the config's request code.
 */
package com.dalnotec.features.invoices.select

import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectMapper
import com.dalnotec.features.invoices.filter.select.model.InvoiceFilterSelectConfig
import com.dalnotec.features.invoices.select.model.InvoiceSelectItemType
import com.dalnotec.features.invoices.select.model.findSelectItemType
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectConfig
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsPage
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import javax.inject.Inject

class InvoiceSelectPaginatedInteractorImpl @Inject constructor(
    private val invoiceFilters: ScmInvoiceFilters,
    private val locations: ScmLocations,
    private val filterSelectMapper: InvoiceFilterSelectMapper
) : SelectPaginatedInteractor {

    companion object {
        /**
         * Sets how many districts each getDistrictsPage request asks for; the page number passed
         * in chooses which slice comes back.
         */
        const val DISTRICTS_LOAD_PAGE_SIZE = 50
    }

    override suspend fun getSelectedItems(config: SelectConfig): SelectedItemsState {
        // The config must be an InvoiceFilterSelectConfig; any other SelectConfig fails this cast
        // with a ClassCastException before the filter lookup runs.
        val result = (config as InvoiceFilterSelectConfig)

        // The filter may be absent, so the mapper is handed null districts instead of a list in
        // that case.
        val filter = invoiceFilters.getFilter(result.filterId)

        return when (findSelectItemType(config.requestCode)) {
            InvoiceSelectItemType.DISTRICT -> {
                filterSelectMapper.map(filter?.districts, InvoiceSelectItemType.DISTRICT)
            }
            InvoiceSelectItemType.SORT_BY,
            InvoiceSelectItemType.STATUS,
            InvoiceSelectItemType.TRADE,
            InvoiceSelectItemType.CATEGORY,
            InvoiceSelectItemType.ASSIGNED_TO,
            InvoiceSelectItemType.PROVIDER -> TODO()
        }
    }

    override suspend fun loadPage(
        config: SelectConfig,
        page: Int,
        search: String
    ): Result<SelectedItemsPage> {
        return when (findSelectItemType(config.requestCode)) {
            // The non-null search text is passed on unchanged, so an empty query reaches the
            // locations API as an empty string, not null.
            InvoiceSelectItemType.DISTRICT -> loadDistrictsPage(page, search)
            InvoiceSelectItemType.SORT_BY,
            InvoiceSelectItemType.STATUS,
            InvoiceSelectItemType.TRADE,
            InvoiceSelectItemType.CATEGORY,
            InvoiceSelectItemType.ASSIGNED_TO,
            InvoiceSelectItemType.PROVIDER -> TODO()
        }
    }

    private suspend fun loadDistrictsPage(page: Int, search: String?): Result<SelectedItemsPage> {
        // Result.map converts only a successful response; a failure from getDistrictsPage is
        // returned to the caller as it is.
        return locations.getDistrictsPage(page, DISTRICTS_LOAD_PAGE_SIZE, search)
            .map {
                // Every item starts unselected. For example, a response of 50 district names with
                // hasNext true yields 50 unselected items and tells the caller to ask for the next
                // page.
                val districts = it.districts
                // A district name serves as both the id and the label of its item
                val selectedDistricts = districts.map { district ->
                    SelectedItemUi(
                        district,
                        district,
                        false
                    )
                }

                SelectedItemsPage(
                    items = selectedDistricts,
                    page = it.page,
                    hasNext = it.hasNext
                )
            }
    }
}
