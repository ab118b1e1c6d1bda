/*
 * Defines the scan choices offered to the user, each with a numeric id and a title string
 * resource, and builds bottom-sheet dialog parameters listing them. Each dialog action reuses its
 * constant's id, so a click handler can match a chosen id back to a ScanAction.
 */
package com.dalnotec.commonfeatures.scan.common

import androidx.annotation.AttrRes
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.actionsdialog.model.BottomSheetDialogAction
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class ScanAction(val id: Int, val resTitle: Int) {
    QR_CODE(1, R.string.scfeatures_scan_bar_code),
    NFC(2, R.string.scfeatures_scan_nfc_tag),
    CANCEL(3, R.string.scuikit_cancel);

    companion object {

        /**
         * Returns the constants in declaration order, QR_CODE, NFC, CANCEL, so CANCEL is included.
         */
        fun getAllScanVariants(): List<ScanAction> {
            return ScanAction.values().toList()
        }

        fun mapToActionsBottomSheetDialogParams(
            title: String,
            message: String,
            resourceProvider: ResourceProvider,
            @AttrRes buttonStyleAttrId: Int = R.attr.materialButtonText
        ): ActionsBottomSheetDialogParams {
            // Builds one action per constant in that same fixed order, resolving titles through
            // resourceProvider and giving all three the same button style; a new constant appears
            // only if it is added here as well.
            return ActionsBottomSheetDialogParams(
                title = title,
                message = message,
                actions = listOf(
                    BottomSheetDialogAction(
                        id = QR_CODE.id,
                        title = resourceProvider.getString(QR_CODE.resTitle),
                        buttonStyleAttrId = buttonStyleAttrId
                    ),
                    BottomSheetDialogAction(
                        id = NFC.id,
                        title = resourceProvider.getString(NFC.resTitle),
                        buttonStyleAttrId = buttonStyleAttrId
                    ),
                    BottomSheetDialogAction(
                        id = CANCEL.id,
                        title = resourceProvider.getString(CANCEL.resTitle),
                        buttonStyleAttrId = buttonStyleAttrId
                    ),
                )
            )
        }
    }
}
