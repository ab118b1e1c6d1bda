/*
 * Exposes problemCodes of SelectIssueViewModel.ViewState as a property reference object, so the
 * field can be read from a state typed as Any.
 */
package com.dalnotec.features.assetfirst.selectissue

import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectIssueFragmentWatcherClosure1x7 : PropertyReference1Impl(
    SelectIssueViewModel.ViewState::class.java, "problemCodes", "getProblemCodes()Ljava/util/List;", 0
) {
    /**
     * Returns the list as stored, and the cast fails for any other receiver type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SelectIssueViewModel.ViewState).problemCodes
    }
}
