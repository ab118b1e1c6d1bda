package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Builds the invoice details mapper from sixteen other mappers, all pulled from the same container
 * that holds this binding.
 */
internal object InvoicesComponentDataModuleClosure1x19 :
    (NoArgBindingDI<Any>) -> InvoiceDetailsRemoteMapper {

    /**
     * Each instance() call resolves by the declared parameter type, so every mapper type must be
     * bound, or construction fails when the mapper is first requested.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceDetailsRemoteMapper {

        // Travel is resolved before other, although the constructor takes other first
        return InvoiceDetailsRemoteMapper(
            labelRemoteMapper = provider.instance(),
            currencyRemoteMapper = provider.instance(),
            userRemoteMapper = provider.instance(),
            userActionRemoteMapper = provider.instance(),
            laborRemoteMapper = provider.instance(),
            materialRemoteMapper = provider.instance(),
            travelRemoteMapper = provider.instance(),
            otherRemoteMapper = provider.instance(),
            freightRemoteMapper = provider.instance(),
            taxValidationInfoRemoteMapper = provider.instance(),
            availableActionsRemoteMapper = provider.instance(),
            categoryRemoteMapper = provider.instance(),
            locationRemoteMapper = provider.instance(),
            tradeRemoteMapper = provider.instance(),
            workOrderRemoteMapper = provider.instance(),
            additionalGlCodeRemoteMapper = provider.instance()
        )
    }
}
