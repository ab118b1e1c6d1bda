/*
 * A suspend function object that returns whatever HttpExceptionMapper maps a failure to.
 * uploadAuditAttachment wraps that result in Result.failure rather than throwing it.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
