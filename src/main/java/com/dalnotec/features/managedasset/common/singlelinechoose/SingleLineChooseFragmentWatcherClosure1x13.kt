/*
 * Exposes ViewState.maxLength as a property reference; its boxed Integer getter means the value
 * may be null.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleLineChooseFragmentWatcherClosure1x13 : PropertyReference1Impl(
    SingleLineChooseViewModel.ViewState::class.java,
    "maxLength",
    "getMaxLength()Ljava/lang/Integer;",
    0
) {
    /**
     * A receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SingleLineChooseViewModel.ViewState).maxLength
}
