/*
 * A singleton property reference to ViewState.assetAttachmentsUi, whose getter signature declares
 * a java.util.List result.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetRecordDetailsFragmentWatcherClosure1x5 : PropertyReference1Impl(
    AssetRecordDetailsViewModel.ViewState::class.java,
    "assetAttachmentsUi",
    "getAssetAttachmentsUi()Ljava/util/List;",
    0
) {
    /**
     * Returns the attachments list from the state; a null or non-ViewState receiver throws at the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AssetRecordDetailsViewModel.ViewState).assetAttachmentsUi
    }
}
