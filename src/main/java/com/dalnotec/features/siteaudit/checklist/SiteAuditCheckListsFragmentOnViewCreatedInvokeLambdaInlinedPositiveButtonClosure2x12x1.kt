/*
 * On click, reads the fragment's viewModel and calls onSendConfirmClick; the dialog and button
 * index are not used.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x12x1(
    private val fragment: SiteAuditCheckListsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.viewModel.onSendConfirmClick()
}
