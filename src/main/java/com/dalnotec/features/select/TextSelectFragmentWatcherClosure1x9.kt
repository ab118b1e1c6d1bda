/*
 * Property reference to ViewState.isSearchEnabled, a Boolean; get casts its receiver, so a
 * non-ViewState receiver throws ClassCastException.
 */
package com.dalnotec.features.select

import kotlin.jvm.internal.PropertyReference1Impl

internal object TextSelectFragmentWatcherClosure1x9 : PropertyReference1Impl(
    TextSelectViewModel.ViewState::class.java, "isSearchEnabled", "isSearchEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TextSelectViewModel.ViewState).isSearchEnabled
}
