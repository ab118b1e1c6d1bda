/*
 * Creates an InvoicesClientRatesInfoMapper for a Kodein binding; invoke builds a fresh instance
 * every time and looks nothing up in the provider.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x33 : (NoArgBindingDI<Any>) -> InvoicesClientRatesInfoMapper {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesClientRatesInfoMapper {
        return InvoicesClientRatesInfoMapper()
    }
}
