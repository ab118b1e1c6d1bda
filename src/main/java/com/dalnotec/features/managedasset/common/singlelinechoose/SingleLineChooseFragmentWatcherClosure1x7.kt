/*
 * Exposes ViewState.textError, a String getter, as a property reference that reads the error from
 * any ViewState passed in.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleLineChooseFragmentWatcherClosure1x7 : PropertyReference1Impl(
    SingleLineChooseViewModel.ViewState::class.java,
    "textError",
    "getTextError()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SingleLineChooseViewModel.ViewState).textError
}
