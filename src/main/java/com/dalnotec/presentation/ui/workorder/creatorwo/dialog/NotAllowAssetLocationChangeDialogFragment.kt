/*
 * Shows a non-cancelable error dialog that offers Cancel or Rescan, with one optional callback per
 * button that the host sets. getInstance looks for an existing instance in the given
 * FragmentManager before creating one, so callbacks can be attached to a dialog that is already
 * added. Each button runs its callback, if set, and then dismisses the dialog.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.databinding.ErrorAssetLocationNotMatchWoLocationDialogBinding

class NotAllowAssetLocationChangeDialogFragment :
    DialogFragment(R.layout.error_asset_location_not_match_wo_location_dialog) {
    private val binding by viewBinding<ErrorAssetLocationNotMatchWoLocationDialogBinding>(CreateMethod.BIND)
    private var cancelCallback: (() -> Unit)? = null
    private var rescanCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back press and outside taps, so the dialog ends only through a button.
        isCancelable = false
        with(binding) {
            buttonCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            buttonRescan.setOnClickListener {
                rescanCallback?.invoke()
                dismiss()
            }
        }
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    fun setRescanCallback(callback: () -> Unit) {
        rescanCallback = callback
    }

    companion object {
        /**
         * The lookup uses the class's simpleName as the tag. If nothing is under that tag, or it
         * is another type, a new instance is returned.
         */
        fun getInstance(fragmentManager: FragmentManager): NotAllowAssetLocationChangeDialogFragment =
            fragmentManager.findFragmentByTag(NotAllowAssetLocationChangeDialogFragment::class.simpleName) as? NotAllowAssetLocationChangeDialogFragment
                ?: NotAllowAssetLocationChangeDialogFragment()
    }
}
