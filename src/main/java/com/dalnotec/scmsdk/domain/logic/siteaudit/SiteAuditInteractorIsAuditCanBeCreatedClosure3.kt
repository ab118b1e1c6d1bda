/*
 * Adapts a FailureMapper into a (Throwable) -> SdkException function, so the mapper can be passed
 * wherever that function type is expected.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class SiteAuditInteractorIsAuditCanBeCreatedClosure3(private val receiver: FailureMapper) :
    (Throwable) -> SdkException {
    override fun invoke(p0: Throwable): SdkException = receiver.map(p0)
}
