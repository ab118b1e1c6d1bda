/*
 * Reloads trades, categories and providers concurrently and hands each new id list to the invoice
 * filter repository. Within each branch the reload finishes before its ids are read, so the filter
 * always gets the freshly loaded ids. The three branches share no state and may finish in any
 * order.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class RefreshInvoicesFilterDataUseCase(
    private val userRepository: UserRepository,
    private val filterRepository: InvoicesFilterRepository,
    private val tradesRepository: SubscribersRepository,
    private val categoriesRepository: CategoriesRepository,
    private val providersRepository: ProvidersRepository
) : UseCase<Unit, Unit> {

    override suspend fun execute(params: Unit) {
        // The scope makes execute return only after all branches finish, and a failure in one
        // cancels the others and is rethrown.
        coroutineScope {
            listOf(
                async {
                    tradesRepository.reloadTrades()
                    filterRepository.refreshTrades(tradesRepository.getTradeIds())
                },
                async {
                    // Categories are loaded per subscriber, so the user repository supplies the id
                    // first.
                    categoriesRepository.loadCategories(userRepository.getSubscriberId())
                    filterRepository.refreshCategories(categoriesRepository.getCategoryIds())
                },
                async {
                    providersRepository.refreshProviders()
                    filterRepository.refreshProviders(providersRepository.getProviderIds())
                }
            ).awaitAll()
        }
    }
}
