/*
 * Property reference to ViewState.isLoading; get casts its receiver, so a non-ViewState receiver
 * throws ClassCastException.
 */
package com.dalnotec.features.select

import kotlin.jvm.internal.PropertyReference1Impl

internal object TextSelectFragmentWatcherClosure1x1 : PropertyReference1Impl(
    TextSelectViewModel.ViewState::class.java, "isLoading", "isLoading()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TextSelectViewModel.ViewState).isLoading
}
