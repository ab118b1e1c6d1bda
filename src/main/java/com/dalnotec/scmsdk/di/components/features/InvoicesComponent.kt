/*
 * Builds the invoice feature's public API objects with Kodein, using one short-lived container per
 * request. Every provide function imports the same data module and extends the caller-supplied
 * root DI so that root bindings are visible. It then adds its own bindings and resolves the
 * requested interface at once. Bindings added in one function cannot be reached from another. No
 * state is kept between calls besides the root scope and the module definition.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesInfoRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesSearchRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAttachmentMapper
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoiceUpdateRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

// Each provide* call builds a fresh container on top of the root scope and the shared data module.
class InvoicesComponent(private val rootScope: DI) {

    /**
     * Defined once per component but imported into every container below, so each container gets
     * its own copy of whatever bindings the module declares.
     */
    private val dataModule = DI.Module("invoicesDataModule", init = InvoicesComponentDataModuleClosure)

    fun provideInvoices() = DI.direct {
        import(dataModule)
        // Extending the root DI lets the closures look up shared dependencies from the root
        // without binding them again here.
        extend(rootScope)
        // The builder closes and this binding is resolved right away; with provider, a new
        // ScmInvoices is created for that single lookup.
        bind<ScmInvoices>() with provider(InvoicesComponentProvideInvoicesDirectClosure1x1)
    }.instance<ScmInvoices>()

    fun provideInvoiceInfo() = DI.direct {
        import(dataModule)
        extend(rootScope)
        bind<InvoicesAttachmentMapper>() with provider(InvoicesComponentProvideInvoiceInfoDirectClosure1x1)
        bind<InvoicesAttachmentRemoteMapper>() with provider(InvoicesComponentProvideInvoiceInfoDirectClosure1x2)
        // A singleton here lives only as long as this container, which is dropped after
        // resolution, so each provideInvoiceInfo call gets its own data source and repository,
        // shared only within that one graph.
        bind<InvoicesInfoRemoteDataSource>() with singleton(creator = InvoicesComponentProvideInvoiceInfoDirectClosure1x3)
        bind<InvoicesInfoRepository>() with singleton(creator = InvoicesComponentProvideInvoiceInfoDirectClosure1x4)
        bind<GetInvoiceUpdatingInfoUseCase>() with provider(InvoicesComponentProvideInvoiceInfoDirectClosure1x5)
        bind<ScmInvoicesInfo>() with provider(InvoicesComponentProvideInvoiceInfoDirectClosure1x6)
    }.instance<ScmInvoicesInfo>()

    fun provideInvoiceFilters() = DI.direct {
        import(dataModule)
        extend(rootScope)
        bind<ScmInvoiceFilters>() with provider(InvoicesComponentProvideInvoiceFiltersDirectClosure1x1)
    }.instance<ScmInvoiceFilters>()

    fun provideInvoiceUpdate() = DI.direct {
        import(dataModule)
        extend(rootScope)
        bind<InvoiceUpdateBulkRemoteMapper>() with provider(InvoicesComponentProvideInvoiceUpdateDirectClosure1x1)
        bind<InvoiceUpdateRemoteMapper>() with provider(InvoicesComponentProvideInvoiceUpdateDirectClosure1x2)
        // Unlike the info path, these bindings use provider, so each request for one of them
        // builds a new instance, even within one graph.
        bind<InvoiceUpdateRemoteDataSource>() with provider(InvoicesComponentProvideInvoiceUpdateDirectClosure1x3)
        bind<InvoiceUpdateRepository>() with provider(InvoicesComponentProvideInvoiceUpdateDirectClosure1x4)
        bind<ScmInvoiceUpdate>() with provider(InvoicesComponentProvideInvoiceUpdateDirectClosure1x5)
    }.instance<ScmInvoiceUpdate>()

    fun provideInvoiceSearch() = DI.direct {
        import(dataModule)
        extend(rootScope)
        // All three search bindings use provider, so nothing in this graph is reused between
        // lookups.
        bind<InvoicesSearchRemoteDataSource>() with provider(InvoicesComponentProvideInvoiceSearchDirectClosure1x1)
        bind<InvoicesSearchRepository>() with provider(InvoicesComponentProvideInvoiceSearchDirectClosure1x2)
        bind<ScmInvoicesSearch>() with provider(InvoicesComponentProvideInvoiceSearchDirectClosure1x3)
    }.instance<ScmInvoicesSearch>()
}
