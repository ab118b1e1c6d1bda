/*
 * Reducer that copies the view state with only its title replaced.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

internal class DuplicatesViewModelLoadTitleClosure2x1(private val title: String) :
        (DuplicatesViewModel.ViewState) -> DuplicatesViewModel.ViewState {
    override fun invoke(it: DuplicatesViewModel.ViewState) = it.copy(title = title)
}
