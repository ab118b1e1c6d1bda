/*
 * Adapts a FailureMapper into a (Throwable) -> SdkException function; each invocation returns
 * whatever the mapper's map produces for the given throwable.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class SiteAuditInteractorGetCommentAttachmentFullSizeClosure3(private val receiver: FailureMapper) :
    (Throwable) -> SdkException {
    override fun invoke(p0: Throwable): SdkException = receiver.map(p0)
}
