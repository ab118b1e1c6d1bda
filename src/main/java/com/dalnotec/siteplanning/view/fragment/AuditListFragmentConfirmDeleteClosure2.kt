/*
 * Dialog click listener that just dismisses its dialog, whatever button index it receives.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

internal object AuditListFragmentConfirmDeleteClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
