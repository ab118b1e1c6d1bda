/*
 * Converts a BottomSheetDialogAction into an ActionDataUi by copying its id, title and button
 * style attribute, in that order.
 */
package com.dalnotec.commonfeatures.actionsdialog.mapper

import com.dalnotec.commonfeatures.actionsdialog.model.BottomSheetDialogAction
import com.dalnotec.uikit.adapters.ActionDataUi
import javax.inject.Inject

class ActionDataUiMapper @Inject constructor() {

    /**
     * Values pass through unchanged, with no checks or lookups.
     */
    fun map(bottomSheetDialogAction: BottomSheetDialogAction): ActionDataUi {
        return ActionDataUi(
            bottomSheetDialogAction.id,
            bottomSheetDialogAction.title,
            bottomSheetDialogAction.buttonStyleAttrId
        )
    }

}
