/*
 * Wraps FailureMapper as a (Throwable) -> SdkException function; invoking it returns
 * failureMapper.map for the passed throwable and nothing else.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class InvoicesFiltersInteractorUpdateCategoriesClosure3(
    private val failureMapper: FailureMapper
) : (Throwable) -> SdkException {

    override fun invoke(throwable: Throwable): SdkException {
        return failureMapper.map(throwable)
    }
}
