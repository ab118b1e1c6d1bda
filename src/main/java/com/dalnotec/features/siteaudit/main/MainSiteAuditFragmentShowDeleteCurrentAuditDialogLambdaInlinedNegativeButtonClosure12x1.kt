/*
 * Dialog click listener that only dismisses its dialog and ignores which button was pressed.
 */
package com.dalnotec.features.siteaudit.main

import android.content.DialogInterface

class MainSiteAuditFragmentShowDeleteCurrentAuditDialogLambdaInlinedNegativeButtonClosure12x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
