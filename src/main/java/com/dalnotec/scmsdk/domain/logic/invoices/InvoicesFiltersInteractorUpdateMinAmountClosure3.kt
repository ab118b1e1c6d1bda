/*
 * Wraps FailureMapper as a (Throwable) -> SdkException function; every invocation simply returns
 * failureMapper.map of the given throwable.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class InvoicesFiltersInteractorUpdateMinAmountClosure3(
    private val failureMapper: FailureMapper
) : (Throwable) -> SdkException {

    override fun invoke(throwable: Throwable): SdkException {
        return failureMapper.map(throwable)
    }
}
