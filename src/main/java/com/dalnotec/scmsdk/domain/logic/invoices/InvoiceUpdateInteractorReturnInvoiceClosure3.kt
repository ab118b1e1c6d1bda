/*
 * Acts as a function that hands each Throwable to FailureMapper.map and returns the resulting
 * SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

/**
 * The JvmSuppressWildcards annotations keep the Java view as Function1<Throwable, SdkException>.
 */
internal class InvoiceUpdateInteractorReturnInvoiceClosure3(
    private val mapper: FailureMapper,
) : (@JvmSuppressWildcards Throwable) -> @JvmSuppressWildcards SdkException {
    /**
     * Output depends only on the mapper.
     */
    override fun invoke(throwable: Throwable): SdkException {
        return mapper.map(throwable)
    }
}
