/*
 * Kodein binding body that returns a newly constructed InvoicesCategoryMapper each time it runs
 * and resolves nothing from the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCategoryMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x38 : (NoArgBindingDI<Any>) -> InvoicesCategoryMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesCategoryMapper {
        return InvoicesCategoryMapper()
    }
}
