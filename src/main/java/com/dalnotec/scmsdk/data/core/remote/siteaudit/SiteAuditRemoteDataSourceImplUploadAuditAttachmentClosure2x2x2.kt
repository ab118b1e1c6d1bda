/*
 * Adapts the optional, non-suspending progress callback of uploadAuditAttachment to the suspend
 * listener that onUpload expects, and does nothing when no callback was given.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

internal class SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x2(
    private val onUpload: ((Long, Long) -> Unit)?
) : suspend (Long, Long) -> Unit {
    override suspend fun invoke(bytesSentTotal: Long, contentLength: Long) {
        onUpload?.invoke(bytesSentTotal, contentLength)
    }
}
