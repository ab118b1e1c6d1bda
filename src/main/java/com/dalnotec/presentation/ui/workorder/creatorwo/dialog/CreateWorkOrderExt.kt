/*
 * Builds and immediately shows a confirmation that asks whether to cancel work order creation,
 * using the given context's strings. Only the positive button calls onPositiveClicked, and it then
 * dismisses the dialog.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.localization.R
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils

internal object CreateWorkOrderExt {

    fun openCancelWorkOrderDialog(context: Context, onPositiveClicked: () -> Unit) =
        context.run {
            // The title is wrapped in an HTML font tag and turned into styled text below so that
            // it renders in color.
            val title = "<font color='#4A8C2C'>" +
                    getString(R.string.Cancel_Work_Order_Creation) + "</font>"
            val message = getString(R.string.cancel_wo_creation_msg)
            MaterialAlertDialogBuilder(this, 0).apply {
                setTitle(HtmlUtils.convertToStyledText(title))
                setMessage(message)
                setIcon(null)
                // A back press or an outside tap closes the dialog without calling
                // onPositiveClicked, just like the negative button.
                setCancelable(true)
                setIcon(0)
                setPositiveButton(getString(R.string.YES)) { dialog, _ ->
                    onPositiveClicked()
                    dialog.dismiss()
                }
                setNegativeButton(getString(R.string.CANCEL)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.run {
                create().show()
            }
        }
}
