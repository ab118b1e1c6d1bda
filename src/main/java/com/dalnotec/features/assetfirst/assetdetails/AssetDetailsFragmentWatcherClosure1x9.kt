/*
 * A property reference to ViewState.assetDetailsItems, built from the owning class, the name and
 * the JVM getter signature returning List.
 */
package com.dalnotec.features.assetfirst.assetdetails

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetDetailsFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AssetDetailsViewModel.ViewState::class.java,
    "assetDetailsItems",
    "getAssetDetailsItems()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Reads the list directly. A receiver that is not a ViewState throws ClassCastException.
        return (receiver as AssetDetailsViewModel.ViewState).assetDetailsItems
    }
}
