/*
 * A singleton property reference to ViewState.isCreateWorkOrderActionVisible; the constructor
 * arguments name the property and its Boolean getter.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x13 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "isCreateWorkOrderActionVisible",
    "isCreateWorkOrderActionVisible()Z",
    0
) {
    /**
     * Any receiver that is not a ViewState, null included, makes this cast throw rather than
     * return.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).isCreateWorkOrderActionVisible
    }
}
