package com.dalnotec.features.siteaudit.checkitem

import android.content.DialogInterface

class SiteAuditCheckItemsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x1 : DialogInterface.OnClickListener {

    /**
     * Empty on purpose: the dialog dismisses itself after a button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing to do; the dialog just closes.
    }
}
