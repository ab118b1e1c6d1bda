/*
 * A property reference to ViewState.assetImageUrl, built from the owning class, the name and the
 * JVM getter signature returning String.
 */
package com.dalnotec.features.assetfirst.assetdetails

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetDetailsFragmentWatcherClosure1x7 : PropertyReference1Impl(
    AssetDetailsViewModel.ViewState::class.java,
    "assetImageUrl",
    "getAssetImageUrl()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Reads the property directly. A receiver that is not a ViewState throws
        // ClassCastException.
        return (receiver as AssetDetailsViewModel.ViewState).assetImageUrl
    }
}
