/*
 * Shows a non-cancelable error dialog with Cancel and Rescan buttons. The host sets either
 * optional callback before a button is pressed, and each button runs its callback, if any, and
 * then dismisses the dialog. getInstance always builds a new instance.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.databinding.ErrorAssetNotMatchingDialogBinding

class AssetNotExistDialogFragment : DialogFragment(R.layout.error_asset_not_matching_dialog) {

    private val binding by viewBinding<ErrorAssetNotMatchingDialogBinding>(CreateMethod.BIND)
    /**
     * Both callbacks live only on this instance and stay null until the host sets them, in which
     * case the button just closes the dialog.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var tryAgainCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps are blocked, so only the two buttons close the dialog.
        isCancelable = false
        with(binding) {
            buttonCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            buttonRescan.setOnClickListener {
                tryAgainCallback?.invoke()
                dismiss()
            }
        }
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    fun setTryAgainCallbackCallback(callback: () -> Unit) {
        tryAgainCallback = callback
    }

    companion object {
        fun getInstance() = AssetNotExistDialogFragment()
    }
}
