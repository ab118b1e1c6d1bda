/*
 * Singleton property reference that pulls the StatusViewUi value out of a ViewState given as an
 * untyped receiver.
 */
package com.dalnotec.features.managedasset.startloading

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature string records the getter name and its StatusView.StatusViewUi return type.
 */
internal object StartLoadingFragmentWatcherClosure1x5 : PropertyReference1Impl(
    StartLoadingViewModel.ViewState::class.java,
    "statusViewUi",
    "getStatusViewUi()Lcom/dalnotec/uikit/view/StatusView\$StatusViewUi;",
    0
) {
    /**
     * Returns the stored object as is, and throws when the receiver is not a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as StartLoadingViewModel.ViewState).statusViewUi
}
