/*
 * Adapter for paging-state rows that combines the loading and status providers; statusViewAction
 * is handed to the status-view provider.
 */
package com.dalnotec.features.managedasset.common

import com.dalnotec.uikit.adapters.BaseRecyclerViewAdapterBinding

class PagingStateAdapter(statusViewAction: () -> Unit) : BaseRecyclerViewAdapterBinding<PagingState>(
    listOf(
        LoadingViewTypeViewHolderProvider(),
        StatusViewTypeViewHolderProvider(statusViewAction),
    )
)
