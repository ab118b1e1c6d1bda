/*
 * Completion handler that clears the loading flag, with or without a received error.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class AssetValidationDelegateImplFinishValidationClosure3(
    private val onLoading: (isLoading: Boolean) -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onLoading(false)
    }
}
