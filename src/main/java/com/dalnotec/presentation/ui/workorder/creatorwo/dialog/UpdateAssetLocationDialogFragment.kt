/*
 * Shows a non-cancelable prompt with three choices: Cancel, Update and Not now. Each maps to its
 * own optional callback, which runs before the dialog dismisses itself. The host gets the instance
 * through getInstance, which reuses a fragment already registered in the FragmentManager under the
 * class's simple name, and then sets the callbacks.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.databinding.AssetLocationNotMatchWoLocationDialogBinding

class UpdateAssetLocationDialogFragment : DialogFragment(R.layout.asset_location_not_match_wo_location_dialog) {
    private val binding by viewBinding<AssetLocationNotMatchWoLocationDialogBinding>(CreateMethod.BIND)
    private var cancelCallback: (() -> Unit)? = null
    private var notNowCallback: (() -> Unit)? = null
    private var updateCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling turned off, closing the dialog always goes through one of the three
        // buttons.
        isCancelable = false
        with(binding) {
            buttonCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            buttonUpdate.setOnClickListener {
                updateCallback?.invoke()
                dismiss()
            }
            buttonNotNow.setOnClickListener {
                notNowCallback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Unlike the other setters, this one accepts null, so a caller can clear a cancel callback
     * that was set earlier.
     */
    fun setCancelCallback(callback: (() -> Unit)? = null) {
        cancelCallback = callback
    }

    fun setNotNowCallback(callback: () -> Unit) {
        notNowCallback = callback
    }

    fun setUpdateCallback(callback: () -> Unit) {
        updateCallback = callback
    }

    companion object {
        fun getInstance(fragmentManager: FragmentManager): UpdateAssetLocationDialogFragment =
            fragmentManager.findFragmentByTag(UpdateAssetLocationDialogFragment::class.simpleName) as? UpdateAssetLocationDialogFragment
                ?: UpdateAssetLocationDialogFragment()
    }
}
