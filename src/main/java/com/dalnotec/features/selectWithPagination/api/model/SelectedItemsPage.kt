/*
 * Holds one page of selected items, its page number, and whether another page follows.
 */
package com.dalnotec.features.selectWithPagination.api.model

data class SelectedItemsPage(
    val items: List<SelectedItemUi>,
    val page: Int,
    val hasNext: Boolean
)
