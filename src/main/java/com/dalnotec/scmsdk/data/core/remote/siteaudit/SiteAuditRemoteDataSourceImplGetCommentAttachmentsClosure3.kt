/*
 * Turns a Throwable into another Throwable by forwarding each call to HttpExceptionMapper.map.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class SiteAuditRemoteDataSourceImplGetCommentAttachmentsClosure3(mapper: HttpExceptionMapper) :
    suspend (Throwable) -> Throwable by mapper::map
