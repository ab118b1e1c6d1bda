/*
 * On any click, fetches the fragment's viewModel at that moment and calls toToMainAuditScreen,
 * disregarding the dialog and button arguments.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x5x1(
    private val fragment: SiteAuditCheckListsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.viewModel.toToMainAuditScreen()
}
