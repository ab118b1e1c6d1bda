/*
 * Creates an InvoicesTaxValidationInfoMapper for a Kodein binding, making a new instance each time
 * invoke runs and reading nothing from the provider it receives.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxValidationInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x26 : (NoArgBindingDI<Any>) -> InvoicesTaxValidationInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesTaxValidationInfoMapper {
        return InvoicesTaxValidationInfoMapper()
    }
}
