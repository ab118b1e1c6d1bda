/*
 * Supplies a dialog click listener that dismisses the clicked dialog, whichever button index is
 * passed.
 */
package com.dalnotec.presentation.ui.search_asset

import android.content.DialogInterface

class SearchAssetFragmentShowNfcDisabledDialogLambdaInlinedPositiveButtonClosure10x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
