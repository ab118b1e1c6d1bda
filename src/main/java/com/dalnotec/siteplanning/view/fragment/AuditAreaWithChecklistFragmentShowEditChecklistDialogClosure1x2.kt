/*
 * Dialog button handler that closes the edit checklist dialog and saves nothing.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

/**
 * Closes the edit checklist dialog
 */
internal object AuditAreaWithChecklistFragmentShowEditChecklistDialogClosure1x2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
