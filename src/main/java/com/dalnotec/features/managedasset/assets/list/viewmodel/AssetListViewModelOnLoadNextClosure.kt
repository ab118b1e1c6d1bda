package com.dalnotec.features.managedasset.assets.list.viewmodel

// Swallows errors from the flow.
internal class AssetListViewModelOnLoadNextClosure : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) = Unit
}
