/*
 * Builds a RefreshInvoicesFilterDataUseCase for a Kodein no-argument binding. It pulls five
 * repositories from the container and hands them to the constructor. Because the object is itself
 * the factory function type, a binding can hold it directly.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InvoicesComponentDataModuleClosure1x44 : (NoArgBindingDI<*>) -> RefreshInvoicesFilterDataUseCase {
    override fun invoke(provider: NoArgBindingDI<*>): RefreshInvoicesFilterDataUseCase {
        // Each instance() call picks its binding from the declared type of the variable, so
        // editing a type annotation changes which binding is resolved. A type with no binding
        // makes the call throw before the use case is built.
        val userRepository: UserRepository = provider.instance()
        val invoicesFilterRepository: InvoicesFilterRepository = provider.instance()
        val subscribersRepository: SubscribersRepository = provider.instance()
        val providersRepository: ProvidersRepository = provider.instance()
        val categoriesRepository: CategoriesRepository = provider.instance()
        // The use case takes categories before providers.
        return RefreshInvoicesFilterDataUseCase(
            userRepository, invoicesFilterRepository, subscribersRepository, categoriesRepository, providersRepository
        )
    }
}
