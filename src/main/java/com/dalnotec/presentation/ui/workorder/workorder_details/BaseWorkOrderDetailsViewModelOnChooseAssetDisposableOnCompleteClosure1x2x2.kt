/*
 * Completion callback that writes the chosen asset into the legacy view state and then shows the
 * asset-updated toast with a check icon.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.asset.Asset

internal class BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2x2(private val viewModel: BaseWorkOrderDetailsViewModel, private val asset: Asset) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // This runs whether or not an error is passed in, and a null legacy state stays null while
        // the toast still appears.
        viewModel._viewStateLegacy.value = viewModel._viewStateLegacy.value?.copy(asset =  asset)
        viewModel.showToast(
            com.dalnotec.localization.R.string.asset_update_successfully,
            com.dalnotec.brandbook.R.drawable.ic_check_toast
        )
    }
}
