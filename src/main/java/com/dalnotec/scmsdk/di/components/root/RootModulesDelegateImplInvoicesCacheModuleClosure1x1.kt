/*
 * Factory function for a no-argument Kodein binding; it ignores the binding context and returns a
 * new InvoiceFilterLocalMapper on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.invoices.InvoiceFilterLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplInvoicesCacheModuleClosure1x1 :
    (NoArgBindingDI<Any>) -> InvoiceFilterLocalMapper {

    override fun invoke(binding: NoArgBindingDI<Any>): InvoiceFilterLocalMapper {
        return InvoiceFilterLocalMapper()
    }
}
