/*
 * Resolves the search remote data source, the invoices mapper and the user local data source from
 * Kodein and passes them, in that order, to InvoicesSearchRepositoryImpl. The lookup asks for the
 * remote data source interface, so whichever implementation is bound to it is used.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesSearchRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesSearchRepositoryImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Kodein provider that builds the invoices search repository from its bound dependencies. */
internal object InvoicesComponentProvideInvoiceSearchDirectClosure1x2 :
    Function1<NoArgBindingDI<out Any>, InvoicesSearchRepositoryImpl> {

    override fun invoke(provider: NoArgBindingDI<out Any>): InvoicesSearchRepositoryImpl {
        // Each lookup goes by type through the DirectDIAware cast; a type without a binding makes
        // instance() throw before the repository is built.
        val invoicesDataSource = (provider as DirectDIAware).instance<InvoicesSearchRemoteDataSource>()
        val invoicesMapper = (provider as DirectDIAware).instance<InvoicesMapper>()
        val userLocalDataSource = (provider as DirectDIAware).instance<UserLocalDataSource>()
        return InvoicesSearchRepositoryImpl(invoicesDataSource, invoicesMapper, userLocalDataSource)
    }
}
