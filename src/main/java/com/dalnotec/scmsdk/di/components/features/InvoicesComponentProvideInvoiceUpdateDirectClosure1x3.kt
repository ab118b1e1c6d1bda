/*
 * Builds an InvoiceUpdateRemoteDataSourceImpl for a Kodein binding from six untagged dependencies:
 * an HTTP client, an exception mapper, a URL provider delegate and three mappers. Each lookup
 * instantiates the matching TypeRef class and turns its superType into a JVM type token. It pairs
 * that token with the raw class and asks the direct DI for the instance. The object is itself the
 * creation function, so a binding can take it in place of a lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.invoices.InvoiceUpdateRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object InvoicesComponentProvideInvoiceUpdateDirectClosure1x3 :
    (NoArgBindingDI<*>) -> InvoiceUpdateRemoteDataSourceImpl {
    /**
     * The casts are unchecked because of erasure. Each TypeRef's generic argument must therefore
     * name the same type as its cast and raw class, or the lookup targets the wrong binding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(di: NoArgBindingDI<*>): InvoiceUpdateRemoteDataSourceImpl {
        // A null tag resolves the untagged HttpClient binding, and each of the six lookups here
        // passes null.
        val httpClient = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(HttpClientTypeRef().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ),
            null
        )
        val httpExceptionMapper = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(HttpExceptionMapperTypeRef().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ),
            null
        )
        // This is resolved third but passed first, because the constructor takes the URL provider
        // delegate before the client.
        val delegateProvider = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesUrlProviderDelegateTypeRef().superType) as JVMTypeToken<InvoicesUrlProviderDelegate>,
                InvoicesUrlProviderDelegate::class.java
            ),
            null
        )
        val invoicesMapper = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoiceUpdateRemoteMapperTypeRef().superType) as JVMTypeToken<InvoiceUpdateRemoteMapper>,
                InvoiceUpdateRemoteMapper::class.java
            ),
            null
        )
        val invoicesBulkMapper = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoiceUpdateBulkRemoteMapperTypeRef().superType) as JVMTypeToken<InvoiceUpdateBulkRemoteMapper>,
                InvoiceUpdateBulkRemoteMapper::class.java
            ),
            null
        )
        val rejectionReasonMapper = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoiceRejectionReasonRemoteMapperTypeRef().superType) as JVMTypeToken<InvoiceRejectionReasonRemoteMapper>,
                InvoiceRejectionReasonRemoteMapper::class.java
            ),
            null
        )
        // Every lookup has already returned by this point, so a failed resolution throws before
        // any data source is constructed.
        return InvoiceUpdateRemoteDataSourceImpl(
            delegateProvider,
            httpClient,
            httpExceptionMapper,
            invoicesMapper,
            invoicesBulkMapper,
            rejectionReasonMapper
        )
    }
}
