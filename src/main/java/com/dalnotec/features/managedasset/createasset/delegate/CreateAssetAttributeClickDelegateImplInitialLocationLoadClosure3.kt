/*
 * Hides the model's progress indicator when invoked, whether the passed Throwable is null or not.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure3(private val model: CreateAssetViewModel) :
        (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        with(model) { hideProgress() }
    }
}
