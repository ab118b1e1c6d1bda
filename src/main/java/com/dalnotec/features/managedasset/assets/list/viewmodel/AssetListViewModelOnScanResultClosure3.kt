/*
 * Passes the possibly null throwable it receives straight to the view model's onCompletion.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelOnScanResultClosure3(private val viewModel: AssetListViewModel) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = viewModel.onCompletion(e)
}
