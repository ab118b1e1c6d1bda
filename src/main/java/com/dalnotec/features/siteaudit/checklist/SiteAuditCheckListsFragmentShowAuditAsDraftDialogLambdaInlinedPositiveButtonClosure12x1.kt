/*
 * Chooses on click between uploading and saving a draft, using flags fixed at construction; only
 * the draft path uses isNeedToGoBack.
 */
package com.dalnotec.features.siteaudit.checklist

import android.content.DialogInterface

class SiteAuditCheckListsFragmentShowAuditAsDraftDialogLambdaInlinedPositiveButtonClosure12x1(
    private val isAllCheckItemsCompleted: Boolean,
    private val fragment: SiteAuditCheckListsFragment,
    private val isEditRemoteAudit: Boolean,
    private val isNeedToGoBack: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) =
        if (isAllCheckItemsCompleted)
            fragment.viewModel.uploadAudit(isEditRemoteAudit)
        else
            fragment.viewModel.saveAuditAsDraft(isEditRemoteAudit, isNeedToGoBack)
}
