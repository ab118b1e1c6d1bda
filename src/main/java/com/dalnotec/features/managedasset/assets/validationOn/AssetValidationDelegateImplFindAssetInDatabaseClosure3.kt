/*
 * Completion handler that switches the loading flag off, whether or not an error arrived.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class AssetValidationDelegateImplFindAssetInDatabaseClosure3(
    private val onLoading: (isLoading: Boolean) -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onLoading(false)
    }
}
