/*
 * Reducer that replaces the duplicate list in view state, turning a null list into an empty one
 * through orEmpty.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import com.dalnotec.features.assetfirst.duplicates.model.DuplicateWorkOrderUi

internal class DuplicatesViewModelSetDuplicateWorkOrdersUiClosure2(
    private val duplicateWorkOrdersUi: List<DuplicateWorkOrderUi>?
) :
        (DuplicatesViewModel.ViewState) -> DuplicatesViewModel.ViewState {
    override fun invoke(it: DuplicatesViewModel.ViewState) = it.copy(duplicateWorkOrdersUi = duplicateWorkOrdersUi.orEmpty())
}
