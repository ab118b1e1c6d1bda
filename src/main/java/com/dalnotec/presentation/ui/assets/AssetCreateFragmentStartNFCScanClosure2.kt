/*
 * Dialog button listener whose only action is dismissing the dialog it was clicked in.
 */
package com.dalnotec.presentation.ui.assets

import android.content.DialogInterface

internal object AssetCreateFragmentStartNFCScanClosure2 : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}
}
