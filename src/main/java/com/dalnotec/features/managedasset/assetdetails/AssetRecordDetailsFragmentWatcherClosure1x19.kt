/*
 * A singleton property reference to ViewState.startAssetValidationTitle, whose getter signature
 * declares a String result.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x19 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "startAssetValidationTitle",
    "getStartAssetValidationTitle()Ljava/lang/String;",
    0
) {
    /**
     * Returns the title as Any, exactly as the state holds it; the cast throws for a receiver that
     * is not a ViewState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).startAssetValidationTitle
    }
}
