/*
 * A property reference to ViewState.isProgressVisible, built from its owner class, its name and
 * its Boolean JVM getter signature.
 */
package com.dalnotec.features.assetfirst.assetdetails

import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object AssetDetailsFragmentWatcherClosure1x1 : PropertyReference1Impl(
    AssetDetailsViewModel.ViewState::class.java,
    "isProgressVisible",
    "isProgressVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Reads the property directly. A receiver that is not a ViewState throws
        // ClassCastException.
        return (receiver as AssetDetailsViewModel.ViewState).isProgressVisible
    }
}
