/*
 * Resolves five dependencies from the Kodein container and constructs an
 * InvoicesSearchRemoteDataSourceImpl from them. As a Function1 over NoArgBindingDI, it fits where
 * a no-argument binding expects a creation function. Each invoke call makes a new instance;
 * whether that instance is reused depends on the binding that holds this function.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.invoices.InvoicesSearchRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Kodein provider that builds the invoices search remote data source from its bound dependencies. */
internal object InvoicesComponentProvideInvoiceSearchDirectClosure1x1 :
    Function1<NoArgBindingDI<out Any>, InvoicesSearchRemoteDataSourceImpl> {

    override fun invoke(provider: NoArgBindingDI<out Any>): InvoicesSearchRemoteDataSourceImpl {
        // Casting to DirectDIAware lets the reified instance() lookup run on the binding context;
        // a type with no binding makes instance() throw here.
        val httpClient = (provider as DirectDIAware).instance<HttpClient>()
        val httpExceptionMapper = (provider as DirectDIAware).instance<HttpExceptionMapper>()
        val urlProviderDelegate = (provider as DirectDIAware).instance<InvoicesUrlProviderDelegate>()
        val invoiceMapper = (provider as DirectDIAware).instance<InvoiceRemoteMapper>()
        val invoiceParamsMapper = (provider as DirectDIAware).instance<InvoiceParamsRemoteMapper>()
        // The constructor takes the URL delegate before the client, unlike the lookup order above,
        // so keep arguments aligned with the constructor when editing.
        return InvoicesSearchRemoteDataSourceImpl(
            urlProviderDelegate,
            httpClient,
            httpExceptionMapper,
            invoiceMapper,
            invoiceParamsMapper
        )
    }
}
