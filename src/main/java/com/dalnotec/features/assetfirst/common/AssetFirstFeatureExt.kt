/*
 * Holds a shared constant and a Context extension that builds and shows a cancelable, two-button
 * exit confirmation dialog. Only the positive button runs the caller's callback, and both buttons
 * dismiss the dialog.
 */
package com.dalnotec.features.assetfirst.common

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.localization.R

object AssetFirstFeatureExt {

    const val STEPS_COUNT = 5

    internal fun Context.openExitFeatureDialog(
        onPositiveClicked: () -> Unit,
    ) {
        val title = getString(R.string.exit_dialog_title)
        val message = getString(R.string.exit_dialog_message)
        val dialog = MaterialAlertDialogBuilder(this, 0).apply {
            setTitle(title)
            setMessage(message)
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            setPositiveButton(R.string.exit) { dialogInterface, _ ->
                onPositiveClicked()
                dialogInterface.dismiss()
            }
            setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.create()
        dialog.show()
    }

}
