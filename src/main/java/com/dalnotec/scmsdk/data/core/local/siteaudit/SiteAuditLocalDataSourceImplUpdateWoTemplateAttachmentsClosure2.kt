/*
 * Merges uploaded attachments into the stored attachments of one work order template, and is
 * shaped as a SQLDelight transaction body. Stored rows are matched to uploads by comparing the
 * row's name column with the upload's file name. Without replace-all, matched rows get the
 * upload's remote name and unmatched uploads are inserted. With replace-all, every upload is
 * inserted without reading the stored rows. Inserted rows take isPosted from the constructor flag.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateWoTemplateAttachmentsClosure2(
        private val isReplaceAllAttachments: Boolean,
        private val impl: SiteAuditLocalDataSourceImpl,
        private val workOrderTemplateId: Int,
        private val uploadedAttachments: List<CommonAttachmentData>,
        private val isPosted: Boolean
    ) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        if (!isReplaceAllAttachments) {
            // These rows are read once and used both for pairing and for finding new uploads, so
            // both steps see the rows as they were before any insert.
            val existedAttachments =
                    impl.workOrderAttachmentQueries.getByWorkOrderTemplateId(workOrderTemplateId = workOrderTemplateId)
                            .executeAsList()

            // With stored x.pdf and y.pdf and uploads y.pdf and z.pdf, only y.pdf is paired, with
            // the first upload of that name, and x.pdf keeps its remote name.
            val existedAttachmentsInNewAttachments = existedAttachments.mapNotNull { localData ->
                uploadedAttachments.find { it.fileName == localData.name }?.let { localData to it }
            }

            existedAttachmentsInNewAttachments.map { it.first to it.second.remoteName }
                    .forEach { (data, remoteName) ->
                        impl.workOrderAttachmentQueries.updateRemoteName(
                                remoteName = remoteName,
                                name = data.name
                        )
                    }

            // In the example above, z.pdf has no stored row of that name, so it passes this filter
            // and is inserted below.
            val newAttachments = uploadedAttachments.filter { newAttachment ->
                existedAttachments.find { existedAttachment -> existedAttachment.name == newAttachment.fileName } == null
            }

            // New rows get an empty woAttachmentId, the upload's remoteName is stored as remoteName,
            // and the local file path is stored as path.
            newAttachments.forEach { data ->
                impl.workOrderAttachmentQueries.insert(
                        workOrderTemplateId = workOrderTemplateId,
                        woAttachmentId = "",
                        name = data.fileName,
                        path = data.filePath,
                        remoteName = data.remoteName,
                        description = data.description,
                        mimeType = data.mimeType,
                        isPosted = isPosted,
                        url = data.url,
                        urlResized = data.urlResized
                )
            }
        } else {
            uploadedAttachments.forEach { data ->
                impl.workOrderAttachmentQueries.insert(
                        workOrderTemplateId = workOrderTemplateId,
                        woAttachmentId = "",
                        name = data.fileName,
                        path = data.filePath,
                        remoteName = data.remoteName,
                        description = data.description,
                        mimeType = data.mimeType,
                        isPosted = isPosted,
                        url = data.url,
                        urlResized = data.urlResized
                )
            }
        }
    }
}
