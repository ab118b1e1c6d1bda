/*
 * Stateless reducer that returns the list to default mode once an association has gone through.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.list.model.AssetListMode

internal object AssetListViewModelOnAssociationPassedClosure1x1 : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(assetListMode = AssetListMode.Default)
}
