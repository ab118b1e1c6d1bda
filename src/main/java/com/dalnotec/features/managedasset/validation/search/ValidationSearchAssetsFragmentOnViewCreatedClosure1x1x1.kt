/*
 * Passes each string it receives straight to the view model's onSearchChanged, without trimming or
 * filtering.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsFragmentOnViewCreatedClosure1x1x1(
    private val viewModel: ValidationSearchAssetsViewModel
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.onSearchChanged(p1)
    }
}
