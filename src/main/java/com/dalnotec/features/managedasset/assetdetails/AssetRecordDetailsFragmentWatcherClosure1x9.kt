/*
 * A shared property reference object for ViewState.isValidateAssetVisible, described by its name
 * and Boolean getter signature.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "isValidateAssetVisible",
    "isValidateAssetVisible()Z",
    0
) {
    /**
     * Returns the flag boxed as Any; a null or non-ViewState receiver throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).isValidateAssetVisible
    }
}
