/*
 * Dialog button listener whose click handler is empty, so a click adds no action.
 */
package com.dalnotec.presentation.ui.assets

import android.content.DialogInterface

internal object AssetCreateFragmentShowInvalidMessageClosure : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
	}
}
