/*
 * Refreshes the dialog's toggle row from the selected and total counts. It sets a label built from
 * a string resource and a three-state checkbox.
 */
package com.dalnotec.commonfeatures.simpleselector

import com.dalnotec.commonfeatures.R

internal class SimpleItemSelectDialogItemListAdapterClosure2x1(private val dialog: SimpleItemSelectDialog) : (Int, Int) -> Unit {

    override fun invoke(selectedCount: Int, fullCount: Int) {
        with(dialog.binding) {
            val text = dialog.getString(R.string.scfeatures_action__out_of, selectedCount, fullCount)
            tvToggle.text = text
            // 0 = none checked, 1 = all checked, 2 = partially checked
            val state = when {
                selectedCount == 0 -> 0
                // Example: 5 of 5 gives 1. An empty list (0 of 0) hits the first branch and gives
                // 0.
                selectedCount == fullCount -> 1
                else -> 2
            }
            chkToggle.setCheckedState(state)
        }
    }
}
