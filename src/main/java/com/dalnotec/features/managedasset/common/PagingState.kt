/*
 * Paging footer states: singleton Loading with no data, or a Placeholder status view whose retry,
 * label and title default to visible.
 */
package com.dalnotec.features.managedasset.common

import com.dalnotec.uikit.view.StatusView

sealed interface PagingState {

    object Loading : PagingState

    data class Placeholder(
        val statusViewUi: StatusView.StatusViewUi,
        val isRetryVisible: Boolean = true,
        val isStatusLabelVisible: Boolean = true,
        val isStatusTitleVisible: Boolean = true
    ) : PagingState

}
