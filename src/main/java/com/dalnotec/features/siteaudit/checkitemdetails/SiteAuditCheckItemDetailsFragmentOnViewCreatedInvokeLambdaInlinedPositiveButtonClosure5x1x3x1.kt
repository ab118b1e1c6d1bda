/*
 * Runs the retry callback carried by the ShowRetryDialog event; the view model builds it to rerun
 * a comment upload or a work order save or update.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.DialogInterface

/**
 * Retry: repeats the action whose attachments were not all uploaded.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure5x1x3x1(
    private val fragment: SiteAuditCheckItemDetailsFragment,
    private val event: SiteAuditCheckItemDetailsViewModel.Event.ShowRetryDialog
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        event.onRetry()
    }

}
