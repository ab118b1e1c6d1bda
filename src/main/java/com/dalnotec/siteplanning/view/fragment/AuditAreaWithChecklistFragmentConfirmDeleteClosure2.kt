/*
 * Dialog button handler that only dismisses the checklist removal dialog and changes no audit
 * data.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

/**
 * Dismisses the remove checklist confirmation
 */
internal object AuditAreaWithChecklistFragmentConfirmDeleteClosure2 : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
