/*
 * Exposes ViewState.title, a String getter, as a property reference so a ViewState can be passed
 * where a property is expected.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleLineChooseFragmentWatcherClosure1x1 : PropertyReference1Impl(
    SingleLineChooseViewModel.ViewState::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SingleLineChooseViewModel.ViewState).title
}
