/*
 * A singleton property reference to ViewState.isAddAssetActionVisible, described by its name and
 * Boolean getter signature.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x11 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "isAddAssetActionVisible",
    "isAddAssetActionVisible()Z",
    0
) {
    /**
     * The cast fails with an exception for a null or non-ViewState receiver, and the Boolean comes
     * back boxed as Any.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).isAddAssetActionVisible
    }
}
