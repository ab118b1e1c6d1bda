/*
 * Exposes the checkListResponse list of a ViewState as a property-reference object whose get reads
 * it from a given receiver.
 */
package com.dalnotec.checklist.view

import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModel
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ViewState.checkListResponse, used by the fragment's state watcher
internal object CheckListResponsesFragmentWatcherClosure1x3 : PropertyReference1Impl(
    CheckListResponsesViewModel.ViewState::class.java,
    "checkListResponse",
    "getCheckListResponse()Ljava/util/List;",
    0
) {
    /**
     * The receiver must be a ViewState; any other object fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as CheckListResponsesViewModel.ViewState).checkListResponse
    }
}
