/*
 * Dialog button listener that, on any click, notifies the fragment's view model through
 * onNonGrantedTakePhoto. It ignores the dialog and which button fired.
 */
package com.dalnotec.features.assetfirst.selectasset

import android.content.DialogInterface

class SelectAssetFragmentRequestCameraPermissionsInvokeLambdaInlinedNegativeButtonClosure3x2x1(
    private val fragment: SelectAssetFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.onNonGrantedTakePhoto()
    }
}
