/*
 * Sends the picked item to the caller as a fragment result, then closes the dialog.
 */
package com.dalnotec.commonfeatures.simpleselector

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem

internal class SimpleItemSelectDialogItemListAdapterClosure2x2(private val dialog: SimpleItemSelectDialog) : (SimpleItem) -> Unit {

    override fun invoke(it: SimpleItem) {
        dialog.setFragmentResult(
            dialog.params.requestKey ?: "CommonItemSelectDialog.REQUEST_KEY",
            bundleOf("CommonItemSelectDialog.RESULT_KEY" to it)
        )
        dialog.dismiss()
    }
}
