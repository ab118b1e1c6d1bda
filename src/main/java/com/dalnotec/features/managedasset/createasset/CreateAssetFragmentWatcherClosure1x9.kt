/*
 * Singleton property reference that reads the actionButtons list from a ViewState; the descriptor
 * names the JVM getter returning java.util.List.
 */
package com.dalnotec.features.managedasset.createasset

import kotlin.jvm.internal.PropertyReference1Impl

internal object CreateAssetFragmentWatcherClosure1x9 : PropertyReference1Impl(CreateAssetViewModel.ViewState::class.java, "actionButtons", "getActionButtons()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        // The list is returned as is, not copied.
        return (receiver as CreateAssetViewModel.ViewState).actionButtons
    }
}
