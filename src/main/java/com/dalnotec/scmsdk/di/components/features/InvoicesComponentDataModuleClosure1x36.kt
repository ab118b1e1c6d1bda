/*
 * Supplies a Kodein binding with a freshly constructed InvoicesTaxInfoMapper each time invoke
 * runs, reading nothing from the provider it is given.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x36 : (NoArgBindingDI<Any>) -> InvoicesTaxInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesTaxInfoMapper {
        return InvoicesTaxInfoMapper()
    }
}
