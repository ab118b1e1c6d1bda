/*
 * Uploads one attachment as a work order attachment. The repository's mapper converts it to data
 * form and the work order remote source uploads it. The input is returned paired with that result,
 * success or failure unchanged.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentData

internal class SiteAuditRepositoryImplParallelUploadWoAttachmentsToApiClosure2x1(
    private val repository: SiteAuditRepositoryImpl
) : suspend (AuditAttachment) -> Pair<AuditAttachment, Result<List<WorkOrderAttachmentData>>> {

    override suspend fun invoke(attachment: AuditAttachment):
            Pair<AuditAttachment, Result<List<WorkOrderAttachmentData>>> {
        val workOrderData = repository.auditAttachmentMapper.mapToData(attachment)
        val data = repository.workOrderRemoteDataSource.uploadWorkOrderAttachment(workOrderData)
        return attachment to data
    }
}
