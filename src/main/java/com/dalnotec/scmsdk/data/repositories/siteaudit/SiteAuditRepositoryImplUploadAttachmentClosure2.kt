/*
 * Converts byte-level upload progress into a whole percentage for uploadProgress.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

internal class SiteAuditRepositoryImplUploadAttachmentClosure2(private val uploadProgress: (Int) -> Unit) :
    (Long, Long) -> Unit {

    override fun invoke(sentBytes: Long, contentLength: Long) {
        // For example, 512 of 2048 bytes gives 25.0, which is reported as 25, because toInt
        // truncates.
        uploadProgress((sentBytes * 100f / contentLength).toInt())
    }
}
