/*
 * Dialog click listener that reads fragment.viewModel at click time and calls onDiscardClicked,
 * ignoring which dialog or button fired it.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x9x1(
    private val fragment: SiteAuditCheckListsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.viewModel.onDiscardClicked()
}
