/*
 * Contract for search handling as extensions on SelectPaginatedViewModel: reading the current
 * search, saving new text, and registering a callback.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel

interface SelectSearchDelegate {

    val SelectPaginatedViewModel.search: String

    fun SelectPaginatedViewModel.subscribeOnSearch(
        action: () -> Unit
    )

    fun SelectPaginatedViewModel.saveSearch(search: String)

}
