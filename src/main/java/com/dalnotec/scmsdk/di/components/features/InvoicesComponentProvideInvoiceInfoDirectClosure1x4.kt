/*
 * Builds an InvoicesInfoRepositoryImpl for a no-argument Kodein binding. It resolves a remote data
 * source and two response mappers from the binding's direct container and hands them to the
 * constructor. Each lookup uses a type token read from one of the TypeReference subclasses
 * declared here, together with the raw class and a null tag, so only untagged bindings satisfy it.
 * The remote source is requested by its interface type, so the repository receives whatever the
 * container binds for InvoicesInfoRemoteDataSource.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesInfoRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAttachmentMapper
import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesInfoRepositoryImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * Captures InvoicesInfoRemoteDataSource as a generic supertype so its superType can be turned into
 * a type token.
 */
class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x1 : TypeReference<InvoicesInfoRemoteDataSource>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x2 : TypeReference<InvoicesAdditionalGlCodeMapper>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x3 : TypeReference<InvoicesAttachmentMapper>()

internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x4 : (NoArgBindingDI<out Any>) -> InvoicesInfoRepositoryImpl {
    // Each dependency is resolved through a generic type token built from its TypeReference.
    override fun invoke(binding: NoArgBindingDI<out Any>): InvoicesInfoRepositoryImpl {
        // Requested as the interface rather than an implementation. If the container has no
        // untagged binding for it, resolution fails here and no repository is built.
        val remote: InvoicesInfoRemoteDataSource = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x1().superType) as JVMTypeToken<InvoicesInfoRemoteDataSource>,
                InvoicesInfoRemoteDataSource::class.java
            ),
            null
        )
        val glCodeMapper: InvoicesAdditionalGlCodeMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x2().superType) as JVMTypeToken<InvoicesAdditionalGlCodeMapper>,
                InvoicesAdditionalGlCodeMapper::class.java
            ),
            null
        )
        val attachmentMapper: InvoicesAttachmentMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x4x3().superType) as JVMTypeToken<InvoicesAttachmentMapper>,
                InvoicesAttachmentMapper::class.java
            ),
            null
        )
        return InvoicesInfoRepositoryImpl(remote, glCodeMapper, attachmentMapper)
    }
}
