/*
 * Applies an answer chosen in the picker. It replaces the value of each global field whose id
 * matches selectedIssueField, recomputes field validity, stores both in one state update and then
 * refreshes the done button. It needs a field selected beforehand, which the click handler sets.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SimpleStringWrapper

import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelOnIssueFieldSelectedClosure(
    private val selectedItem: SimpleItem,
    private val viewModel: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Unit {

    // Writes the picked answer into the currently selected global field
    override suspend fun invoke(scope: CoroutineScope) {
        // Only SimpleStringWrapper items are handled; any other item, or a missing selected field,
        // returns without changing anything.
        with(viewModel) {
            (selectedItem as? SimpleStringWrapper)?.let { wrapper ->
                stateValue.selectedIssueField?.let { selectedField ->

                    val updatedFields = stateValue.globalFields.map { globalField ->
                        if (globalField.issueField.id == selectedField.issueField.id) {
                            // Matching is by id. For example, with fields of ids 1, 2 and 3 and
                            // selected id 2, only the second field gets the new value.
                            globalField.copy(value = wrapper.item)
                        } else globalField
                    }

                    // Validity is computed from updatedFields rather than the old state, so it
                    // matches the fields stored in the same copy.
                    reduce(scope) {
                        it.copy(
                            isValidationFields = isIssueFieldsValid(updatedFields),
                            globalFields = updatedFields
                        )
                    }
                    // This runs only when an answer was written, after the state update.
                    updateDoneButtonState()
                }
            }
        }
    }
}
