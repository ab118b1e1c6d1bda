/*
 * Supplies the factory that a Kodein no-argument binding uses to create
 * InvoicesTaxValidationInfoRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x2 :
    (NoArgBindingDI<Any>) -> InvoicesTaxValidationInfoRemoteMapper {

    /**
     * Reads nothing from provider, so each call returns a new mapper built with no arguments.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesTaxValidationInfoRemoteMapper {
        return InvoicesTaxValidationInfoRemoteMapper()
    }
}
