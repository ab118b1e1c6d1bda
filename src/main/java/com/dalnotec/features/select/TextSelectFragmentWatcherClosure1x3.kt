/*
 * Property reference to ViewState.title; get casts its receiver, so a non-ViewState receiver
 * throws ClassCastException.
 */
package com.dalnotec.features.select

import kotlin.jvm.internal.PropertyReference1Impl

internal object TextSelectFragmentWatcherClosure1x3 : PropertyReference1Impl(
    TextSelectViewModel.ViewState::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TextSelectViewModel.ViewState).title
}
