/*
 * Builds single-item paging state lists and scrolls a list to its last row.
 */
package com.dalnotec.extensions

import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.features.managedasset.common.PagingState

const val DEFAULT_PAGE_SIZE = 10

const val START_PAGE_NUMBER = 0

const val ZERO_ITEM_COUNT = 0

fun onPagingLoading() = listOf(PagingState.Loading)

fun onPagingPlaceHolder(placeholder: PagingState.Placeholder) = listOf(placeholder)

fun RecyclerView.scrollToPlaceholder() {
    // Posting defers the scroll past pending layout; 5 items scroll to position 4, and an empty or
    // missing adapter does nothing.
    adapter?.itemCount
        ?.takeIf { count -> count > ZERO_ITEM_COUNT }
        ?.let { itemCount -> post { smoothScrollToPosition(itemCount - 1) } }
}
