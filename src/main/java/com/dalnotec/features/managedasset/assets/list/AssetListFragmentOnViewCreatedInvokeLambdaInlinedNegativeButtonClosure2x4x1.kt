/*
 * Dialog button listener that only dismisses the dialog, and ignores which button was clicked.
 */
package com.dalnotec.features.managedasset.assets.list

import android.content.DialogInterface

class AssetListFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x4x1() : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
