/*
 * Resolves seven dependencies from the Kodein binding context and passes them into the invoices
 * filter repository constructor. The object is itself a function of the binding context, so it can
 * be registered where Kodein expects a binding lambda.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterDataParamsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterMapper
import com.dalnotec.scmsdk.data.repositories.invoices.InvoicesFilterRepositoryImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Singleton binding that builds the invoices filter repository from its dependencies.
internal object InvoicesComponentDataModuleClosure1x41 : (NoArgBindingDI<Any>) -> InvoicesFilterRepositoryImpl {

    /**
     * Arguments are positional, so each instance<T>() call must stay in the constructor's
     * parameter order. Any type without a binding makes Kodein fail when this runs.
     */
    override operator fun invoke(di: NoArgBindingDI<Any>): InvoicesFilterRepositoryImpl = InvoicesFilterRepositoryImpl(
        di.instance<InvoiceFiltersLocalDataSource>(),
        di.instance<InvoicesFilterMapper>(),
        di.instance<InvoicesFilterDataParamsMapper>(),
        di.instance<CategoriesLocalDataSource>(),
        di.instance<SubscribersLocalDataSource>(),
        di.instance<ProvidersLocalDataSource>(),
        di.instance<UserLocalDataSource>(),
    )
}
