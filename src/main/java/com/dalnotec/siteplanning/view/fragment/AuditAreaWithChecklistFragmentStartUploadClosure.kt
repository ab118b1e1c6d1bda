/*
 * Dialog button handler that only dismisses the upload dialog and starts no upload.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.DialogInterface

/**
 * Closes the upload dialog
 */
internal object AuditAreaWithChecklistFragmentStartUploadClosure : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
