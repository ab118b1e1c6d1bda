/*
 * A property reference to ViewState.storeId, built from its owner class, its name and its Int JVM
 * getter signature.
 */
package com.dalnotec.features.assetfirst.assetdetails

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetDetailsFragmentWatcherClosure1x3 : PropertyReference1Impl(
    AssetDetailsViewModel.ViewState::class.java,
    "storeId",
    "getStoreId()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Reads the field directly. Any other receiver type throws ClassCastException.
        return (receiver as AssetDetailsViewModel.ViewState).storeId
    }
}
