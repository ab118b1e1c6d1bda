/*
 * Wraps a loading-result callback as a function object that forwards each AttachmentLoadingResult
 * unchanged to the receiver given at construction.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult

internal class SiteAuditRepositoryImplUploadSiteAuditIsAllExistedAttachmentsUploadingClosure(
    private val receiver: (AttachmentLoadingResult) -> Unit
) : (AttachmentLoadingResult) -> Unit {
    override fun invoke(p0: AttachmentLoadingResult) {
        receiver(p0)
    }
}
