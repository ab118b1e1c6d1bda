/*
 * Shows a warning dialog with yes and no buttons, and calls the view model's remove handler only
 * after the user confirms.
 */
package com.dalnotec.features.managedasset.assetdetails

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.localization.R

internal class AssetRecordDetailsFragmentRemoveAssetAdapterClosure2x1(
    private val fragment: AssetRecordDetailsFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.WARNING)
        val message = fragment.getString(R.string.managed_asset__message_remove_asset_warning)
        // Asks for confirmation before removing the asset.
        MaterialAlertDialogBuilder(context, 0).apply {
            setTitle(title)
            setMessage(message)
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            // Removal happens only on the positive button. The view model is read from the
            // fragment when the button is pressed.
            setPositiveButton(R.string.YES) { _, _ -> fragment.viewModel.onRemoveClick() }
            // Choosing no only closes the dialog. Because the dialog is cancelable, back or an
            // outside tap also closes it without removing anything.
            setNegativeButton(R.string.NO) { dialog, _ -> dialog.dismiss() }
            show()
        }.create()
    }
}
