/*
 * Hides the view model's progress indicator whether it is invoked with a Throwable or with null.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel

internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure3(
    private val model: CreateAssetViewModel
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        with(model) { hideProgress() }
    }
}
