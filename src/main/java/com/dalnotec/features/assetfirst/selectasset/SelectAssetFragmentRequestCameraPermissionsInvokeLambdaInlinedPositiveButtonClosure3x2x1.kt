/*
 * Dialog button listener that calls goToAppSettings on the fragment's activity for any click.
 * requireActivity throws if the fragment is no longer attached to an activity.
 */
package com.dalnotec.features.assetfirst.selectasset

import android.content.DialogInterface

import com.dalnotec.platformtoolskit.extensions.goToAppSettings

class SelectAssetFragmentRequestCameraPermissionsInvokeLambdaInlinedPositiveButtonClosure3x2x1(
    private val fragment: SelectAssetFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requireActivity().goToAppSettings()
    }
}
