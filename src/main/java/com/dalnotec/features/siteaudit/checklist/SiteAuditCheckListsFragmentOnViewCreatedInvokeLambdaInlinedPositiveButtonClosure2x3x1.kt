/*
 * A dialog click listener with an empty body; clicking it triggers no call.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x3x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
