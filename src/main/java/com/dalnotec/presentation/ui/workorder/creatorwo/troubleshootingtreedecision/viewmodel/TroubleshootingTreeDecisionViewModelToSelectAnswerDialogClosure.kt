/*
 * Builds the parameters for an answer picker and sends them as a ToEditorActivity event through
 * the view model on the given scope. An empty title is replaced by a localized string. Each answer
 * is wrapped with SimpleStringWrapper.map, and the selected list starts empty.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper

import kotlinx.coroutines.CoroutineScope

internal class TroubleshootingTreeDecisionViewModelToSelectAnswerDialogClosure(
    private val title: String,
    private val answers: List<String>,
    private val viewModel: TroubleshootingTreeDecisionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an empty title uses the fallback. A title of spaces is kept as it is.
        val dialogTitle = title.takeIf { it.isNotEmpty() }
            ?: viewModel.resourceProvider.getString(R.string.Select_Answer)

        viewModel.sendEvent(
            scope, TroubleshootingTreeDecisionViewModel.Event.ToEditorActivity(
                SimpleSelectorParams(
                    title = dialogTitle,
                    itemList = answers.map { SimpleStringWrapper.map(it) },
                    selectedItemList = emptyList()
                )
            )
        )
    }
}
