/*
 * Dialog click listener that ignores the dialog and the button index and calls the fragment view
 * model's onCloseAuditSummaryClick.
 */
package com.dalnotec.features.siteaudit.main

import android.content.DialogInterface

class MainSiteAuditFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x1x1(private val fragment: MainSiteAuditFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.onCloseAuditSummaryClick()
    }
}
