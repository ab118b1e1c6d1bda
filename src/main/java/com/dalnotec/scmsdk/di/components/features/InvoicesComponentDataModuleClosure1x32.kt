/*
 * Produces a new InvoicesFreightInfoMapper whenever invoke is called for its Kodein binding; the
 * mapper takes no arguments, so the provider stays unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x32 : (NoArgBindingDI<Any>) -> InvoicesFreightInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesFreightInfoMapper {
        return InvoicesFreightInfoMapper()
    }
}
