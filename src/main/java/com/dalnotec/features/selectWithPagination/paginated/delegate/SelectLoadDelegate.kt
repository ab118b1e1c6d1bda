/*
 * Declares view-model extension operations for observing load state and for loading items with a
 * load command and an optional search string.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel
import com.dalnotec.features.selectWithPagination.paginated.model.SelectLoadCommand

internal interface SelectLoadDelegate {
    fun SelectPaginatedViewModel.subscribeOnLoadState()
    fun SelectPaginatedViewModel.loadItems(
        loadCommand: SelectLoadCommand,
        search: String?
    )
}
