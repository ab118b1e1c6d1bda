package com.dalnotec.scui.ui

import android.content.DialogInterface

/**
 * Click handler for a permissions-denied dialog button; the shown code does nothing on click.
 */
internal object SCUIAddAttachmentFragmentBaseOnPermissionsDeniedClosure1x4 :
        DialogInterface.OnClickListener {

    // No action; the dialog closes on its own.
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
