/*
 * Adapts the injected FailureMapper into a plain function from Throwable to SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * Both type arguments carry JvmSuppressWildcards, so Java callers see the function type without
 * wildcards.
 */
internal class InvoiceUpdateInteractorBulkApproveInvoicesClosure3(
    private val mapper: FailureMapper,
) : (@JvmSuppressWildcards Throwable) -> @JvmSuppressWildcards SdkException {
    /**
     * The result is whatever the mapper returns.
     */
    override fun invoke(throwable: Throwable): SdkException {
        return mapper.map(throwable)
    }
}
