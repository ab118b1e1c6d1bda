/*
 * Property reference to ViewState.itemsForUi, a List; get casts its receiver, so a non-ViewState
 * receiver throws ClassCastException.
 */
package com.dalnotec.features.select

import kotlin.jvm.internal.PropertyReference1Impl

internal object TextSelectFragmentWatcherClosure1x5 : PropertyReference1Impl(
    TextSelectViewModel.ViewState::class.java, "itemsForUi", "getItemsForUi()Ljava/util/List;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TextSelectViewModel.ViewState).itemsForUi
}
