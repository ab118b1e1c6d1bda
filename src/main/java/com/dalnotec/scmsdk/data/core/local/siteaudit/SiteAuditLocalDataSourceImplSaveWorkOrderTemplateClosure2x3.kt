/*
 * Inserts each uploaded attachment as a work order attachment row under the template that
 * workOrderId identifies, one row per entry in list order.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x3(
    private val uploadedAttachments: List<CommonAttachmentData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val workOrderId: Int
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // Unlike the comment attachment block, isPosted is copied from each entry rather than
        // forced to true, and fileName and filePath go into the name and path columns.
        uploadedAttachments.forEach { params ->
            dataSource.workOrderAttachmentQueries.insert(
                workOrderTemplateId = workOrderId,
                woAttachmentId = params.woAttachmentId,
                name = params.fileName,
                path = params.filePath,
                remoteName = params.remoteName,
                description = params.description,
                mimeType = params.mimeType,
                isPosted = params.isPosted,
                url = params.url,
                urlResized = params.urlResized
            )
        }
    }
}
