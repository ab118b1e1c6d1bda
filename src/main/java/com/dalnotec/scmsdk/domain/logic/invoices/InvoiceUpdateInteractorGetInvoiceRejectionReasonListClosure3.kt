/*
 * Exposes FailureMapper.map as a function object that converts a Throwable into an SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * The wildcard suppression makes Java code see Function1<Throwable, SdkException> rather than a
 * wildcard variant.
 */
internal class InvoiceUpdateInteractorGetInvoiceRejectionReasonListClosure3(
    private val mapper: FailureMapper,
) : (@JvmSuppressWildcards Throwable) -> @JvmSuppressWildcards SdkException {
    /**
     * No logic of its own; all the mapping is done by the mapper.
     */
    override fun invoke(throwable: Throwable): SdkException {
        return mapper.map(throwable)
    }
}
