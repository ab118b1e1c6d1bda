/*
 * Applies an answer picked in the selector to the currently selected issue field. It then stores
 * the updated list and locks the button when that list no longer passes validation.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper

import kotlinx.coroutines.CoroutineScope

internal class InteractiveTroubleShootingViewModelOnIssueFieldSelectedClosure(
    private val simpleItem: SimpleItem,
    private val model: InteractiveTroubleShootingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Returns without change if the item is not a string wrapper or if no field was selected
        // first.
        val selectedItem = (simpleItem as? SimpleStringWrapper) ?: return
        val selectedIssueField = model.stateValue.selectedIssueField ?: return
        // Matches by id: with fields 1, 2 and 3 and field 2 selected, only the second gets the new
        // value.
        val changedItems = model.stateValue.issueFields.map {
            if (it.issueField.id == selectedIssueField.issueField.id)
                it.copy(value = selectedItem.item)
            else
                it
        }
        // Both fields are set in one reduce, so the lock flag always reflects the list being
        // stored.
        model.reduce(scope) {
            it.copy(
                isNeedLockButton = !model.isIssueFieldsValid(changedItems),
                issueFields = changedItems
            )
        }
    }
}
