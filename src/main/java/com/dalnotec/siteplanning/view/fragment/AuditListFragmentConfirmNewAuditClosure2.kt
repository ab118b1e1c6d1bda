/*
 * Dialog click listener that only dismisses its dialog, ignoring which button was pressed.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

internal object AuditListFragmentConfirmNewAuditClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
