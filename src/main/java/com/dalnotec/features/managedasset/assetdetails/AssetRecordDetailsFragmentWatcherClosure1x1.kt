/*
 * Exposes ViewState.isLoading as one shared property reference object; the name and getter
 * signature passed up describe that Boolean field.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x1 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {
    /**
     * Throws if the receiver is null or not a ViewState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).isLoading
    }
}
