/*
 * A singleton property reference to ViewState.errorStatusViewUi, whose getter signature returns
 * StatusView.StatusViewUi.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x27 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "errorStatusViewUi",
    "getErrorStatusViewUi()Lcom/dalnotec/uikit/view/StatusView\$StatusViewUi;",
    0
) {
    /**
     * Returns the state's error status UI object as Any; a null or non-ViewState receiver throws
     * at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).errorStatusViewUi
    }
}
