/*
 * Acts as a Kodein binding function that builds a new InvoicesCurrencyMapper per invoke; the
 * provider argument goes unused because nothing needs to be resolved.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x25 : (NoArgBindingDI<Any>) -> InvoicesCurrencyMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesCurrencyMapper {
        return InvoicesCurrencyMapper()
    }
}
