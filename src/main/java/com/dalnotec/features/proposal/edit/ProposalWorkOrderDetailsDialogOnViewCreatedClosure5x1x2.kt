/*
 * Loads the category list behind a progress indicator, then opens a single-choice selector with
 * those categories and nothing preselected. It runs as a suspend function given a CoroutineScope,
 * and it reads the repository and fragment manager from the dialog passed in.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

internal class ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x2(
    private val dialog: ProposalWorkOrderDetailsDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.startProgress(dialog.getString(R.string.Get_Priorities))
        val categories = dialog.workorderRepository.getCategoryList()
        // This line is reached only if getCategoryList returns; if it throws, the exception leaves
        // invoke and progress is not stopped here.
        dialog.stopProgress()
        val params = SimpleSelectorParams(
            title = dialog.getString(R.string.CATEGORY),
            itemList = categories,
            selectedItemList = emptyList(),
            requestKey = "ProposalWorkOrderDetailsDialog.CATEGORY_REQUEST_KEY"
        )
        // The selector is shown on the dialog's parent fragment manager, not on its own child
        // manager.
        SimpleItemSelectDialog.show(dialog.parentFragmentManager, params)
    }
}
