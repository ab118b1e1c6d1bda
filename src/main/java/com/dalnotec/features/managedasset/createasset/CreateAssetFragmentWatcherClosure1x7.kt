/*
 * Singleton property reference that reads isSubmitButtonVisible from a ViewState, so the getter
 * can be passed around as a value.
 */
package com.dalnotec.features.managedasset.createasset

import kotlin.jvm.internal.PropertyReference1Impl

internal object CreateAssetFragmentWatcherClosure1x7 : PropertyReference1Impl(CreateAssetViewModel.ViewState::class.java, "isSubmitButtonVisible", "isSubmitButtonVisible()Z", 0) {
    override fun get(receiver: Any?): Any? {
        // A null or non-ViewState receiver fails this cast and throws.
        return (receiver as CreateAssetViewModel.ViewState).isSubmitButtonVisible
    }
}
