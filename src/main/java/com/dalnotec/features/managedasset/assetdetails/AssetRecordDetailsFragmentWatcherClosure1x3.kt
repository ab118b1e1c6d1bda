/*
 * A singleton property reference to ViewState.attributesForUi, whose getter signature declares a
 * java.util.List result.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x3 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "attributesForUi",
    "getAttributesForUi()Ljava/util/List;",
    0
) {
    /**
     * Returns the state's list as it stands; a receiver that is not a ViewState throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).attributesForUi
    }
}
