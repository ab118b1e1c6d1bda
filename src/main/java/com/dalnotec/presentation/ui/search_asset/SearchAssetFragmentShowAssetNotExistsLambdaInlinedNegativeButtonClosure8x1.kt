/*
 * Supplies a dialog click listener that ignores the click, whatever dialog or button index it
 * receives.
 */
package com.dalnotec.presentation.ui.search_asset

import android.content.DialogInterface

class SearchAssetFragmentShowAssetNotExistsLambdaInlinedNegativeButtonClosure8x1 : DialogInterface.OnClickListener {
    // Empty DialogInterface.OnClickListener in purpose
    override fun onClick(dialog: DialogInterface, which: Int) {
        /*no-op*/
    }
}
