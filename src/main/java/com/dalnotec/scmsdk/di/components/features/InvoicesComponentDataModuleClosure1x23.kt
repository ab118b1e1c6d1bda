/*
 * Builds the invoices remote data source for a Kodein binding: invoke takes the binding context
 * and resolves the HTTP client, the HTTP exception mapper, the URL provider delegate and four
 * invoice mappers from the container, then passes them all to the constructor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.invoices.InvoicesRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InvoicesComponentDataModuleClosure1x23 : (NoArgBindingDI<Any>) -> InvoicesRemoteDataSourceImpl {

    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesRemoteDataSourceImpl {
        // Dependencies are resolved in this order before being passed to the constructor
        val client: HttpClient = provider.instance()
        val exceptionMapper: HttpExceptionMapper = provider.instance()
        val urlProviderDelegate: InvoicesUrlProviderDelegate = provider.instance()
        val invoiceMapper: InvoiceRemoteMapper = provider.instance()
        val invoiceParamsMapper: InvoiceParamsRemoteMapper = provider.instance()
        val invoiceDetailsMapper: InvoiceDetailsRemoteMapper = provider.instance()
        val currencyMapper: InvoicesCurrencyRemoteMapper = provider.instance()
        // The constructor takes the URL provider delegate first and the client second, unlike the
        // resolution order above, so any reordering must follow the constructor's parameters
        // rather than the vals.
        return InvoicesRemoteDataSourceImpl(
            urlProviderDelegate,
            client,
            exceptionMapper,
            invoiceMapper,
            invoiceParamsMapper,
            invoiceDetailsMapper,
            currencyMapper
        )
    }
}
