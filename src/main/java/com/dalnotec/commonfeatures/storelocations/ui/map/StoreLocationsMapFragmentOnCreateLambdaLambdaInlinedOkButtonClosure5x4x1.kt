/*
 * Dialog click listener that only dismisses the dialog, whichever button was pressed.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import android.content.DialogInterface

class StoreLocationsMapFragmentOnCreateLambdaLambdaInlinedOkButtonClosure5x4x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
