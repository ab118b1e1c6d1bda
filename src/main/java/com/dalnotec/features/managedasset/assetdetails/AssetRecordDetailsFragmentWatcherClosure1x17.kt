/*
 * One shared property reference object for ViewState.isStartAssetValidationActionVisible; the
 * arguments give the property name and its Boolean getter signature.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x17 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "isStartAssetValidationActionVisible",
    "isStartAssetValidationActionVisible()Z",
    0
) {
    /**
     * The receiver must be a ViewState; anything else, null included, throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState)
            .isStartAssetValidationActionVisible
    }
}
