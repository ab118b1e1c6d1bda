/*
 * A singleton property reference to ViewState.removeAssetAction; despite the name, its getter
 * signature declares a java.util.List result.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x7 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "removeAssetAction",
    "getRemoveAssetAction()Ljava/util/List;",
    0
) {
    /**
     * Returns that list as Any; the cast throws for a receiver that is not a ViewState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).removeAssetAction
    }
}
