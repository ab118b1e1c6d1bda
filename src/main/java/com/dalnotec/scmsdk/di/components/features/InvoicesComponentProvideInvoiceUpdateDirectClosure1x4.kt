/*
 * Builds an InvoiceUpdateRepositoryImpl inside a Kodein binding. It resolves a remote data source
 * and a rejection-reason mapper from the direct container, both from untagged bindings, and then
 * passes them to the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoiceRejectionReasonMapper
import com.dalnotec.scmsdk.data.repositories.invoices.InvoiceUpdateRepositoryImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object InvoicesComponentProvideInvoiceUpdateDirectClosure1x4 :
    (NoArgBindingDI<Any>) -> InvoiceUpdateRepositoryImpl {

    // Each dependency is resolved through a generic type token built from a TypeReference subclass.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceUpdateRepositoryImpl {
        val aware: DirectDIAware = provider
        val directDI = aware.directDI
        // superType of the TypeReference subclass keeps the full generic type. The cast only
        // narrows the static type of the token that typeToken returns, and it is unchecked.
        val token = typeToken(InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedInstanceDefaultClosure1x4x1().superType)
            as JVMTypeToken<InvoiceUpdateRemoteDataSource>
        // A null tag selects the untagged binding. If no binding exists for this type, Kodein
        // throws, so the repository constructor is not reached without a source.
        val source = directDI.Instance(
            GenericJVMTypeTokenDelegate(token, InvoiceUpdateRemoteDataSource::class.java),
            null
        )
        val directDI1 = aware.directDI
        val token1 = typeToken(InvoicesComponentProvideInvoiceUpdateDirectInvokeInlinedInstanceDefaultClosure1x4x2().superType)
            as JVMTypeToken<InvoiceRejectionReasonMapper>
        val mapper = directDI1.Instance(
            GenericJVMTypeTokenDelegate(token1, InvoiceRejectionReasonMapper::class.java),
            null
        )
        return InvoiceUpdateRepositoryImpl(
            source,
            mapper
        )
    }
}
