package com.dalnotec.uikit.adapters

/**
 * Adapter for show status screen and loading state
 * @param statusViewAction action for action button click
 */
class PagingStateAdapter(statusViewAction: () -> Unit) : BaseRecyclerViewAdapterBinding<PagingState>(
    listOf(
        LoadingViewTypeViewHolderProvider(),
        StatusViewTypeViewHolderProvider(statusViewAction)
    )
)
