/*
 * Kodein creation function that ignores its binding context and returns a new
 * InvoiceUpdateBulkRemoteMapper on every invoke call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentProvideInvoiceUpdateDirectClosure1x1 : (NoArgBindingDI<*>) ->InvoiceUpdateBulkRemoteMapper {
    override fun invoke(di: NoArgBindingDI<*>) = InvoiceUpdateBulkRemoteMapper()
}
