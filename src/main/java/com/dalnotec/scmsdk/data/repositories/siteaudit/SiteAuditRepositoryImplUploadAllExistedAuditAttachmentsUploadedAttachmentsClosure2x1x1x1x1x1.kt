/*
 * Builds a progress callback for one attachment upload that passes the progress to onUpdate along
 * with the total attachment count and the current uploaded count.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import java.util.concurrent.atomic.AtomicReference

internal class SiteAuditRepositoryImplUploadAllExistedAuditAttachmentsUploadedAttachmentsClosure2x1x1x1x1x1(
    private val onUpdate: (AttachmentLoadingResult) -> Unit,
    private val totalAttachCount: Int,
    private val uploadedAttachCount: AtomicReference<Int?>
) : (Int) -> Unit {

    /**
     * uploadedAttachCount is read on each call, so the count reflects its latest value; it must be
     * non-null then, or the call throws NullPointerException.
     */
    override fun invoke(attachmentProgress: Int) =
        onUpdate(
            AttachmentLoadingResult(
                totalAttachCount,
                uploadedAttachCount.get()!!,
                attachmentProgress
            )
        )
}
