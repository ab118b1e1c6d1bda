/*
 * Shows a cancelable Material alert about a network error. Its retry button runs the given
 * callback and then closes the dialog, and its cancel button only closes the dialog.
 */
package com.dalnotec.scui.extensions

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.localization.R
import com.dalnotec.uikit.R as SCUIKitR

fun Activity.showNetworkErrorRetryDialog(retry: () -> Unit) {
    val title = getString(R.string.Network_error)
    val message = getString(R.string.No_active_internet_connection)
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setIcon(null)
        .setCancelable(true)
        .setIcon(0)
        .setPositiveButton(SCUIKitR.string.scuikit_retry) { di, _ ->
            retry.invoke()
            // Runs after the callback returns, so a retry callback that throws leaves the dialog
            // open.
            di.dismiss()
        }
        .setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
        .create()

    dialog.show()
}
