/*
 * Suspending action that opens the answer-selection dialog. It builds SimpleSelectorParams from
 * the title and the answer strings, then sends them through the view model as a
 * ShowSelectAnswerDialog event in the given scope.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper

import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelToSelectAnswerDialogClosure(
    private val title: String,
    private val answers: List<String>,
    private val model: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to the default dialog title when none is given
        val dialogTitle = title.ifEmpty {
            model.resourceProvider.getString(R.string.Select_Answer)
        }
        // Each answer string is wrapped one-to-one in its original order, so an empty list yields
        // a dialog with no items.
        val wrappedAnswers = answers.map { SimpleStringWrapper.map(it) }
        // The selection list is always empty, so the dialog opens with no answer chosen.
        val selectedAnswers = emptyList<SimpleStringWrapper>()
        val simpleSelectorParams = SimpleSelectorParams(
            title = dialogTitle,
            itemList = wrappedAnswers,
            selectedItemList = selectedAnswers
        )
        model.sendEvent(scope, SupplyCreateWorkOrderViewModel.Event.ShowSelectAnswerDialog(simpleSelectorParams))
    }
}
