/*
 * Paged item source. getSelectedItems returns the current selection state, and loadPage fetches
 * one page for a page number and search text, returning any failure as a Result value.
 */
package com.dalnotec.features.selectWithPagination.api

import com.dalnotec.features.selectWithPagination.api.model.SelectConfig
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsPage
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState

interface SelectPaginatedInteractor {
    suspend fun getSelectedItems(config: SelectConfig): SelectedItemsState
    suspend fun loadPage(config: SelectConfig, page: Int, search: String): Result<SelectedItemsPage>
}
