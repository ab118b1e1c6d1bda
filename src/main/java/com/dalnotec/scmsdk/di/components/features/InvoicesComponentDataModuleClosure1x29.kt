/*
 * Constructs an InvoicesMaterialInfoMapper for a Kodein binding through invoke, which reads
 * nothing from the provider and makes a new instance on each call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x29 : (NoArgBindingDI<Any>) -> InvoicesMaterialInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesMaterialInfoMapper {
        return InvoicesMaterialInfoMapper()
    }
}
