/*
 * A dialog button listener that only dismisses the dialog, or does nothing when it is null.
 */
package com.dalnotec.presentation.ui.proposal

import android.content.DialogInterface

internal object  ProposalSelectWoDetailsFragmentShowNteWarningDialogClosure: DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
