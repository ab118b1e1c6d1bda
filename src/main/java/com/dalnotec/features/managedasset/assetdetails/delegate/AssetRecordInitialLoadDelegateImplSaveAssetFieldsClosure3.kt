/*
 * Hides the view model's progress indicator whenever invoked, ignoring the Throwable, so null and
 * non-null errors are treated alike.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

class AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure3(
    private val viewModel: AssetRecordDetailsViewModel
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        with(viewModel) { hideProgress() }
    }
}
