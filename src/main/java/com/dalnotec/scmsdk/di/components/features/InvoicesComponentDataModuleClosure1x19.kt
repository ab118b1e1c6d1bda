/*
 * Builds an InvoiceDetailsRemoteMapper for a Kodein no-argument binding by pulling each of its
 * sixteen collaborator mappers from the container. Every argument is named, and
 * provider.instance() takes the type to look up from that parameter's declared type. The lookups
 * run one after another in the order written, each time invoke runs.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * A singleton that implements the function type, so it can be passed wherever the binding expects
 * a lambda of this shape.
 */
internal object InvoicesComponentDataModuleClosure1x19 :
    (NoArgBindingDI<Any>) -> InvoiceDetailsRemoteMapper {

    /**
     * If a collaborator has no binding reachable from provider, this call throws, so a new
     * constructor parameter needs its own binding.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceDetailsRemoteMapper {

        // Travel is resolved before other, although the constructor takes other first
        return InvoiceDetailsRemoteMapper(
            invoicesLabelRemoteMapper = provider.instance(),
            invoicesCurrencyRemoteMapper = provider.instance(),
            invoicesUserRemoteMapper = provider.instance(),
            invoicesUserActionRemoteMapper = provider.instance(),
            invoicesLaborRemoteMapper = provider.instance(),
            invoicesMaterialRemoteMapper = provider.instance(),
            invoicesTravelRemoteMapper = provider.instance(),
            invoicesOtherRemoteMapper = provider.instance(),
            invoicesFreightRemoteMapper = provider.instance(),
            invoicesTaxValidationInfoRemoteMapper = provider.instance(),
            invoicesAvailableActionsRemoteMapper = provider.instance(),
            invoicesCategoryRemoteMapper = provider.instance(),
            invoicesLocationRemoteMapper = provider.instance(),
            invoicesTradeRemoteMapper = provider.instance(),
            invoicesWorkOrderRemoteMapper = provider.instance(),
            invoicesAdditionalGlCodeRemoteMapper = provider.instance()
        )
    }
}
