/*
 * Kodein creation function that returns a fresh InvoiceUpdateRemoteMapper per invoke and leaves
 * its di argument unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentProvideInvoiceUpdateDirectClosure1x2 : (NoArgBindingDI<*>) -> InvoiceUpdateRemoteMapper {
    override fun invoke(di: NoArgBindingDI<*>) = InvoiceUpdateRemoteMapper()
}
