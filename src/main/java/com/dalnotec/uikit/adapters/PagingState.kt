package com.dalnotec.uikit.adapters

import com.dalnotec.uikit.view.StatusView

/**
 * Represents two state of adapter
 * 1) The first state represented by [PagingState.Loading] see [LoadingViewTypeViewHolderProvider]
 * 2) The second state represented by [PagingState.Placeholder] see [StatusViewTypeViewHolderProvider]
 */
sealed interface PagingState {

    /**
     * loading state
     */
    object Loading : PagingState

    /**
     * Empty state
     * @see [StatusView.StatusViewUi]
     * @param [isRetryVisible] status view buttin visibility
     */
    data class Placeholder(
        val statusViewUi: StatusView.StatusViewUi,
        val isRetryVisible: Boolean = true,
        val isStatusLabelVisible: Boolean = true,
        val isStatusTitleVisible: Boolean = true
    ) : PagingState
}
