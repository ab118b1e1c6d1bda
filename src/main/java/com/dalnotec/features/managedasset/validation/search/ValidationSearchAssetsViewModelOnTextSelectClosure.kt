/*
 * Handles the result of a text selection. On a successful select, it stores the first chosen
 * item's id and optional description as the unable-to-validate reason, then sends the event that
 * shows the not-validated dialog. Any other SelectEvent kind does nothing.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.viewModelScope

import com.dalnotec.features.select.model.DescriptionItemUi
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.TextItemUi
import kotlinx.coroutines.CoroutineScope

internal class ValidationSearchAssetsViewModelOnTextSelectClosure(
    private val event: SelectEvent,
    private val viewModel: ValidationSearchAssetsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (event is SelectEvent.SuccessSelect) {
            // first() throws NoSuchElementException on an empty list, so a SuccessSelect must
            // carry at least one selected item.
            val item: TextItemUi = event.selectedItems.first()
            val description =
                (item as? DescriptionItemUi)?.description
            val reasonId = item.id
            // State and event updates run in the view model's own scope
            val viewModelScope = viewModel.viewModelScope
            with(viewModel) {
                viewModelScope.reduce {
                    it.copy(
                        unableToValidateReasonId = reasonId,
                        unableToValidateReasonText = description
                    )
                }
                // The dialog event is issued after the reduce call, so the reason id and text are
                // submitted before the dialog is requested.
                viewModelScope.sendEvent(ValidationSearchAssetsViewModel.Event.ShowAssetNotValidatedDialog)
            }
        }
    }
}
