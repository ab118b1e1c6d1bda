/*
 * Dialog click listener that dispatches OnCloseAuditSummaryClick to the fragment's view model; the
 * dialog and which-button index are not read.
 */
package com.dalnotec.features.siteaudit.checkitem

import android.content.DialogInterface
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

class SiteAuditCheckItemsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x5x1(
    private val fragment: SiteAuditCheckItemsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        fragment.viewModel.dispatch(SiteAuditCheckItemsViewModel.Action.OnCloseAuditSummaryClick)
    }
}
