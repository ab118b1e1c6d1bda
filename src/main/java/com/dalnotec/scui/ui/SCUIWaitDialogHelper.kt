/*
 * Wraps a single reusable wait-dialog fragment so callers can show, retitle and dismiss a progress
 * dialog through the given FragmentManager. The fragment is created once per helper and made
 * cancelable, and an optional cancel callback is forwarded to it. The first showWaitDialog adds
 * the fragment with the text in its arguments. Later calls only update its text while isShow or
 * isAdded holds. dismissWaitDialog clears isShow, so the next show adds the fragment again.
 */
package com.dalnotec.scui.ui

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

class SCUIWaitDialogHelper(private val fragmentManager: FragmentManager) {

    private val waitDialogFragment: SCUIWaitDialogFragment = SCUIWaitDialogFragment()
    /**
     * Set to true as soon as the add transaction is committed, because the commit runs later and
     * isAdded can still be false. A second show in that window then only updates the text instead
     * of adding the fragment twice.
     */
    private var isShow: Boolean = false

    init {
        this.waitDialogFragment.isCancelable = true
    }

    constructor(fragmentManager: FragmentManager, callback: OnCancelWaitDialog) : this(fragmentManager) {
        this.waitDialogFragment.setCallback(callback)
    }

    fun setWaitDialogCancelCallback(callback: OnCancelWaitDialog) {
        this.waitDialogFragment.setCallback(callback)
    }

    fun showWaitDialog(@StringRes textId: Int) {
        // Resolves the string through the fragment's own context, which is null until the fragment
        // is attached; in that case null text is passed on.
        val text = waitDialogFragment.context?.getString(textId)
        showWaitDialog(text)
    }

    fun showWaitDialog(text: String?) {
        if (isShow || waitDialogFragment.isAdded) {
            waitDialogFragment.setText(text)

        } else {
            isShow = true

            val bundle = Bundle().apply {
                putString("TEXT_EXT", text)
            }

            waitDialogFragment.arguments = bundle
            fragmentManager.beginTransaction().add(waitDialogFragment, null).commitAllowingStateLoss()
        }
    }

    fun dismissWaitDialog() {
        isShow = false
        // Acts only once the fragment has created its dialog; otherwise the call just resets
        // isShow.
        if (waitDialogFragment.dialog != null) {
            waitDialogFragment.dialog?.dismiss()
            waitDialogFragment.dismissAllowingStateLoss()
        }
    }

    interface OnCancelWaitDialog {
        fun onCancel()
    }
}
