package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.DialogInterface

/**
 * Cancel: closes the dialog and keeps what was stored.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure5x1x3x1(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
