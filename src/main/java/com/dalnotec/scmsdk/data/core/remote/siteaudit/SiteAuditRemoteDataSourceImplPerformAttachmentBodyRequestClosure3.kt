/*
 * Maps a Throwable to another Throwable; every suspend call goes straight to
 * HttpExceptionMapper.map.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class SiteAuditRemoteDataSourceImplPerformAttachmentBodyRequestClosure3(mapper: HttpExceptionMapper) :
    suspend (Throwable) -> Throwable by mapper::map
