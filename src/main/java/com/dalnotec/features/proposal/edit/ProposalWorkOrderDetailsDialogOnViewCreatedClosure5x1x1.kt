/*
 * Runs a suspend sequence on the dialog: it shows progress, fetches priorities from
 * workorderRepository, keeps the selectable ones, hides progress, then opens the item selector.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

internal class ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x1(
    private val dialog: ProposalWorkOrderDetailsDialog
) : suspend (CoroutineScope) -> Unit {
    // Loads the selectable priorities and opens the priority picker
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.startProgress(dialog.getString(R.string.Get_Priorities))
        val priorities = dialog.workorderRepository.getPriorityList()
        // Unselectable entries are dropped, so a list of 5 with 2 unselectable leaves 3 choices.
        val allowedPriorities = priorities.filter { it.isSelectable }
        // This line is reached only if getPriorityList returns; an exception from it skips this
        // call.
        dialog.stopProgress()
        // Nothing is preselected because selectedItemList is empty, and the title comes from the
        // PRIORITY string resource.
        val params = SimpleSelectorParams(
            title = dialog.getString(R.string.PRIORITY),
            itemList = allowedPriorities,
            selectedItemList = emptyList(),
            requestKey = "ProposalWorkOrderDetailsDialog.PRIORITY_REQUEST_KEY"
        )
        SimpleItemSelectDialog.show(dialog.parentFragmentManager, params)
    }
}
