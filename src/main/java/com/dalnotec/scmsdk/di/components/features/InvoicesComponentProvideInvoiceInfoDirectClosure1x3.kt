/*
 * Builds an InvoicesInfoRemoteDataSourceImpl for a no-argument Kodein binding. invoke pulls five
 * dependencies from the binding's direct container, one call each, and passes them by position to
 * the constructor. Each lookup pairs a generic type token, read from a TypeReference subclass,
 * with the raw class and uses a null tag, so only untagged bindings match. The object holds no
 * state, so each invoke resolves everything again, and the container's bindings decide whether
 * instances are shared. The suppressions let the code call Kodein members that are not normally
 * visible outside the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.invoices.InvoicesInfoRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAdditionalGlCodeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * Subclassing TypeReference with a concrete argument keeps HttpExceptionMapper in the class's
 * generic supertype, so superType returns the full type at runtime despite erasure.
 */
class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x3 : TypeReference<HttpExceptionMapper>()

/**
 * Same pattern for the attachment remote mapper. A new instance is made on each invoke only to
 * read its superType.
 */
class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x4 : TypeReference<InvoicesAttachmentRemoteMapper>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x5 : TypeReference<InvoicesAdditionalGlCodeRemoteMapper>()

internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x3 :
    (NoArgBindingDI<out Any>) -> InvoicesInfoRemoteDataSourceImpl {
    // Each dependency is resolved through a generic type token built from its TypeReference.
    override fun invoke(binding: NoArgBindingDI<out Any>): InvoicesInfoRemoteDataSourceImpl {
        // The cast is unchecked: typeToken gives a general TypeToken, and
        // GenericJVMTypeTokenDelegate takes the JVM form together with the raw class.
        val urlProviderDelegate: InvoicesUrlProviderDelegate = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x1().superType) as JVMTypeToken<InvoicesUrlProviderDelegate>,
                InvoicesUrlProviderDelegate::class.java
            ),
            null
        )
        val httpClient: HttpClient = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x2().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            ),
            null
        )
        val httpExceptionMapper: HttpExceptionMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x3().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            ),
            null
        )
        val attMapper: InvoicesAttachmentRemoteMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x4().superType) as JVMTypeToken<InvoicesAttachmentRemoteMapper>,
                InvoicesAttachmentRemoteMapper::class.java
            ),
            null
        )
        val glCodeMapper: InvoicesAdditionalGlCodeRemoteMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x5().superType) as JVMTypeToken<InvoicesAdditionalGlCodeRemoteMapper>,
                InvoicesAdditionalGlCodeRemoteMapper::class.java
            ),
            null
        )
        return InvoicesInfoRemoteDataSourceImpl(
            urlProviderDelegate,
            httpClient,
            httpExceptionMapper,
            attMapper,
            glCodeMapper
        )
    }
}
