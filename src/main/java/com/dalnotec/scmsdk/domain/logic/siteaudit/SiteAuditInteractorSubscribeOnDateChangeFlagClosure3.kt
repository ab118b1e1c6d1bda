/*
 * A function object that converts any Throwable into an SdkException by delegating to the
 * FailureMapper supplied at construction.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class SiteAuditInteractorSubscribeOnDateChangeFlagClosure3(
    private val failureMapper: FailureMapper,
) : (Throwable) -> SdkException {

    override fun invoke(throwable: Throwable): SdkException {
        return failureMapper.map(throwable)
    }
}
