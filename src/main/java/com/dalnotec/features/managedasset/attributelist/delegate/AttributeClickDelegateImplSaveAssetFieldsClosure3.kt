package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel

// Hides the progress once the save job has completed, whatever the outcome.
internal class AttributeClickDelegateImplSaveAssetFieldsClosure3(
    private val model: AttributeListViewModel
) : (Throwable?) -> Unit {

    /**
     * Runs on success, failure or cancellation alike, so progress never stays stuck.
     */
    override fun invoke(it: Throwable?) = with(model) { hideProgress() }

}
