/*
 * Dialog click listener that calls toToMainAuditScreen on the fragment's view model, ignoring
 * which dialog or button fired.
 */
package com.dalnotec.features.siteaudit.checkitem

import android.content.DialogInterface

class SiteAuditCheckItemsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x3x1(
    private val fragment: SiteAuditCheckItemsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        fragment.viewModel.toToMainAuditScreen()
    }
}
