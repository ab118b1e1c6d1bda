/*
 * Exposes storeName of SelectIssueViewModel.ViewState as a property reference object, so the field
 * can be read from a state typed as Any.
 */
package com.dalnotec.features.assetfirst.selectissue

import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectIssueFragmentWatcherClosure1x5 : PropertyReference1Impl(
    SelectIssueViewModel.ViewState::class.java, "storeName", "getStoreName()Ljava/lang/String;", 0
) {
    /**
     * Throws when the receiver is not a ViewState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SelectIssueViewModel.ViewState).storeName
    }
}
