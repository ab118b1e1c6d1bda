/*
 * Acts as a dialog button listener whose click does nothing; it ignores both the dialog and the
 * button index.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import android.content.DialogInterface

class SupplyCreateWorkOrderFragmentShowRemoveAttachmentLambdaInlinedNegativeButtonClosure13x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = Unit

}
