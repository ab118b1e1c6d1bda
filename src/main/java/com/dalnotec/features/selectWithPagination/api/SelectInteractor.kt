/*
 * Suspends to fetch every selectable item for the given config in one call.
 */
package com.dalnotec.features.selectWithPagination.api

import com.dalnotec.features.selectWithPagination.api.model.SelectConfig
import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi

interface SelectInteractor {
    suspend fun getItems(config: SelectConfig): List<SelectedItemUi>
}
