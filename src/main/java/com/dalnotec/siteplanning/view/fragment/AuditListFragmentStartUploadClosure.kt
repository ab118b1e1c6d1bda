/*
 * Dialog click listener that dismisses its dialog and does nothing else on any button.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

internal object AuditListFragmentStartUploadClosure : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
