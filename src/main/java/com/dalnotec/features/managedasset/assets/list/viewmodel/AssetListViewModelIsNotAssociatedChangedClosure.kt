package com.dalnotec.features.managedasset.assets.list.viewmodel

// Swallows errors from the flow.
internal class AssetListViewModelIsNotAssociatedChangedClosure : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) = Unit
}
