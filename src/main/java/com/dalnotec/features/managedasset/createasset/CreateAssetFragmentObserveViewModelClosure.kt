/*
 * Routes each event the view model emits back to the fragment's proceedEvent handler.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetFragmentObserveViewModelClosure(
    private val fragment: CreateAssetFragment
) : (CreateAssetViewModel.Event) -> Unit {

    override fun invoke(event: CreateAssetViewModel.Event) {
        fragment.proceedEvent(event)
    }
}
