/*
 * A property reference to ViewState.storeName, built from its owner class, its name and its String
 * JVM getter signature.
 */
package com.dalnotec.features.assetfirst.assetdetails

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetDetailsFragmentWatcherClosure1x5 : PropertyReference1Impl(
    AssetDetailsViewModel.ViewState::class.java,
    "storeName",
    "getStoreName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Reads the property directly. Any other receiver type throws ClassCastException.
        return (receiver as AssetDetailsViewModel.ViewState).storeName
    }
}
