/*
 * Builds the invoices repository from a remote source, three mappers, the user local source and a
 * global cache provider, all resolved from the binding context. Each dependency is first held in a
 * local value and then passed to the constructor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoiceDetailsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesRepositoryImpl
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Singleton binding that builds the invoices repository; dependencies are resolved in this order.
internal object InvoicesComponentDataModuleClosure1x42 : (NoArgBindingDI<Any>) -> InvoicesRepositoryImpl {

    override operator fun invoke(di: NoArgBindingDI<Any>): InvoicesRepositoryImpl {
        val remoteDataSource = di.instance<InvoicesRemoteDataSource>()
        val invoicesMapper = di.instance<InvoicesMapper>()
        val currencyMapper = di.instance<InvoicesCurrencyMapper>()
        val detailsMapper = di.instance<InvoiceDetailsMapper>()
        val userLocalDataSource = di.instance<UserLocalDataSource>()
        val globalCacheProvider = di.instance<GlobalCacheProvider>()
        // Arguments are positional. The details mapper goes third and the currency mapper fourth,
        // the reverse of the order they were resolved above, so any reordering must follow the
        // constructor's parameter list.
        return InvoicesRepositoryImpl(
            remoteDataSource,
            invoicesMapper,
            detailsMapper,
            currencyMapper,
            userLocalDataSource,
            globalCacheProvider
        )
    }
}
