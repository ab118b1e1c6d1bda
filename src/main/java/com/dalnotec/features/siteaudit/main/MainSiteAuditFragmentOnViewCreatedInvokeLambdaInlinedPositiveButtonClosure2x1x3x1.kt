/*
 * Dialog click listener with an empty body, so clicks trigger no extra action from it.
 */
package com.dalnotec.features.siteaudit.main

import android.content.DialogInterface

class MainSiteAuditFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x3x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
