/*
 * A singleton property reference to ViewState.screenTitle, described by its name and String getter
 * signature.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x21 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "screenTitle",
    "getScreenTitle()Ljava/lang/String;",
    0
) {
    /**
     * Reads the title straight from the state; a null or non-ViewState receiver throws at the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).screenTitle
    }
}
