/*
 * A singleton property reference to ViewState.assetStatusUi, whose getter signature returns
 * AssetStatusView.AssetStatusUi.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x25 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "assetStatusUi",
    "getAssetStatusUi()Lcom/dalnotec/features/managedasset/view/AssetStatusView\$AssetStatusUi;",
    0
) {
    /**
     * Hands back the state's status UI object as Any; a receiver that is not a ViewState throws at
     * the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).assetStatusUi
    }
}
