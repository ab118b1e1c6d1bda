/*
 * Exposes ViewState.isConnectionErrorVisible as a property reference, so a single field can be
 * selected.
 */
package com.dalnotec.features.managedasset.validation.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object ValidationSearchAssetsFragmentWatcherClosure1x9 : PropertyReference1Impl(
    ValidationSearchAssetsViewModel.ViewState::class.java, "isConnectionErrorVisible", "isConnectionErrorVisible()Z", 0
) {
    /**
     * The cast is unchecked; a receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ValidationSearchAssetsViewModel.ViewState).isConnectionErrorVisible
    }
}
