/*
 * Singleton property reference that reads isLoading from any ViewState handed in as an untyped
 * receiver.
 */
package com.dalnotec.features.managedasset.startloading

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Arguments name the owning class, the property, its JVM getter signature and the flags value.
 */
internal object StartLoadingFragmentWatcherClosure1x1 : PropertyReference1Impl(
    StartLoadingViewModel.ViewState::class.java,
    "isLoading",
    "isLoading()Z",
    0
) {
    /**
     * A receiver that is not a ViewState fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as StartLoadingViewModel.ViewState).isLoading
}
