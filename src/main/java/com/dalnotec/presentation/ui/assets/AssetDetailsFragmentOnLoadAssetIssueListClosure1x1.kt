/*
 * Dialog button listener whose only action is dismissing the dialog it was clicked in.
 */
package com.dalnotec.presentation.ui.assets

import android.content.DialogInterface

internal object AssetDetailsFragmentOnLoadAssetIssueListClosure1x1 : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}

}
