/*
 * Kodein binding body that returns a newly constructed InvoicesTradeMapper each time it runs and
 * resolves nothing from the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTradeMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x37 : (NoArgBindingDI<Any>) -> InvoicesTradeMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesTradeMapper {
        return InvoicesTradeMapper()
    }
}
