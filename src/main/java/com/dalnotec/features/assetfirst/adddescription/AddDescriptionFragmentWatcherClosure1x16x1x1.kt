/*
 * Callback that, on each invocation, calls onDetailsClicked on the viewModel of the given
 * fragment.
 */
package com.dalnotec.features.assetfirst.adddescription

internal class AddDescriptionFragmentWatcherClosure1x16x1x1(
    private val fragment: AddDescriptionFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onDetailsClicked()
    }

}
