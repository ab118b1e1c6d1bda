/*
 * Gives a Kodein binding a new InvoicesTravelInfoMapper on each invoke call; the provider
 * parameter is required by the function type but left unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTravelInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x30 : (NoArgBindingDI<Any>) -> InvoicesTravelInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesTravelInfoMapper {
        return InvoicesTravelInfoMapper()
    }
}
