/*
 * Each click calls onSaveAuditClick on the fragment's current viewModel; the dialog and
 * which-button values are ignored.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x9x1(
    private val fragment: SiteAuditCheckListsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.viewModel.onSaveAuditClick()
}
