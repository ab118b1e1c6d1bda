/*
 * Implements the public invoice filter API on top of a filter repository, a default-filter
 * template use case, a refresh use case and a user repository. Every method except subscribe first
 * asks isAuthorized and throws AuthorizedUserOnlyException when it is false. The work runs inside
 * runCatching, so any throwable, whether from that check, a use case or the repository, leaves the
 * method only as the exception that failureMapper.map builds. Selection lists are reduced before
 * they are written: statuses and assignees keep only checked items, while districts, trades,
 * providers and categories send an empty list for the All state.
 */
package com.dalnotec.scmsdk.domain.logic.invoices

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.common.model.params.SelectedItem
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceFilterSelectedItemsState
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

private fun InvoiceFilterSelectedItemsState.filterSelectedItems(): List<SelectedItem> {
    return when (this) {
        is InvoiceFilterSelectedItemsState.All -> emptyList()
        is InvoiceFilterSelectedItemsState.Part -> items
    }
}

/**
 * Holds no mutable state of its own; each method reads and writes only through the injected
 * repositories and use cases.
 */
class InvoicesFiltersInteractor(
    private val filterRepository: InvoicesFilterRepository,
    private val getDefaultFiltersUseCase: GetInvoiceDefaultFiltersUseCase,
    private val failureMapper: FailureMapper,
    private val userRepository: UserRepository,
    private val refreshInvoicesFilterDataUseCase: RefreshInvoicesFilterDataUseCase,
) : ScmInvoiceFilters {

    /**
     * Returns the repository flow unchanged, with no authorization check and no failure mapping,
     * so its errors reach collectors exactly as the repository raises them.
     */
    override fun subscribe(): Flow<List<InvoicesFilter>> {
        return filterRepository.subscribe()
    }

    override suspend fun getFilter(filterId: Int): InvoicesFilter {
        // The explicit type argument lets the labelled return inside the block hand back the
        // filter as the runCatching result.
        return runCatching<InvoicesFilter> {
            if (userRepository.isAuthorized()) {
                // A missing filter makes requireNotNull throw IllegalArgumentException, which
                // getOrElse below maps like any other failure.
                return@runCatching requireNotNull(filterRepository.getFilter(filterId))
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            // getOrElse runs only on failure; throwing here means callers never see the raw
            // throwable, only what the mapper builds from it.
            throw failureMapper.map(it)
        }
    }

    override suspend fun refreshInvoicesFiltersData() {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Unit is passed because this use case is invoked with no input.
                refreshInvoicesFilterDataUseCase(Unit)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun addNewFilter() {
        runCatching {
            if (userRepository.isAuthorized()) {
                // The isDefault argument is evaluated before addFilter runs, so the lookup sees
                // only filters stored earlier. For example, with no default stored the new filter
                // gets true, and with a default already present it gets false.
                val filter = getDefaultFiltersUseCase(Unit)
                // The new filter becomes the default one only when no default filter exists yet
                filterRepository.addFilter(
                    filter.copy(
                        isDefault = filterRepository.getDefaultFilter() == null
                    )
                )
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun resetFilter(filterId: Int) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // The reset builds the filter from the default template instead of clearing fields
                // one by one, then reuses the caller's id.
                val filter = getDefaultFiltersUseCase(Unit)
                // isDefaultFilter is read before addFilter runs, so a filter that was the default
                // keeps that flag after the reset, and any other filter stays non-default.
                filterRepository.addFilter(
                    filter.copy(
                        id = filterId,
                        isDefault = filterRepository.isDefaultFilter(filterId)
                    )
                )
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun applyFilter(filterId: Int) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // When the filter is already the default, the labelled return ends the block as a
                // success and setDefaultFilter is not called.
                if (filterRepository.isDefaultFilter(filterId)) return@runCatching
                filterRepository.setDefaultFilter(filterId)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun removeFilter(filterId: Int) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Removal comes before the read below, so the check looks at the repository after
                // this filter is gone.
                filterRepository.removeFilter(filterId)
                // Recreate a default filter when no filter list is emitted anymore
                val allFilters = filterRepository.subscribe().firstOrNull()
                // firstOrNull yields null only when the flow completes without emitting. Any
                // emitted list, even an empty one, skips the re-add, and a flow that never emits
                // keeps this call suspended.
                if (allFilters == null) {
                    val filter = getDefaultFiltersUseCase(Unit)
                    // The re-added template keeps whatever isDefault value the use case gave it,
                    // unlike addNewFilter, which sets the flag itself.
                    filterRepository.addFilter(filter = filter)
                }
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateName(filterId: Int, name: String) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // No trimming or blank check happens here; the name goes to the repository as
                // given.
                filterRepository.updateName(filterId, name)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateMonthsAgo(filterId: Int, monthsAgo: Int) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // monthsAgo is not range-checked here, so zero or negative values reach the
                // repository unchanged.
                filterRepository.updateMonthsAgo(filterId, monthsAgo)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateMinAmount(filterId: Int, minAmount: String) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Amounts stay strings and are not parsed here, so text that is not a number
                // reaches the repository as is.
                filterRepository.updateMinAmount(filterId, minAmount)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateMaxAmount(filterId: Int, maxAmount: String) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // As with the minimum, the string is not parsed, and the minimum and maximum are
                // not compared with each other.
                filterRepository.updateMaxAmount(filterId, maxAmount)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateSortBy(filterId: Int, sortByName: String) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // The sort key is a name string, passed on without checking it against any list of
                // sort options.
                filterRepository.updateSortBy(filterId, sortByName)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateStatuses(filterId:Int, statuses: List<SelectedItem>) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Only checked items are stored. For example, from [A selected, B unselected, C
                // selected] the repository receives [A, C], and with none checked it receives an
                // empty list.
                filterRepository.updateStatuses(filterId, statuses.filter { it.isSelected })
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateAssignedTo(filterId:Int, assignedTo: List<SelectedItem>) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Same reduction as for statuses: unchecked assignees are dropped before the
                // write.
                filterRepository.updateAssignedTo(filterId, assignedTo.filter { it.isSelected })
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateDistricts(filterId:Int, districts: InvoiceFilterSelectedItemsState) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // All becomes an empty list, and Part passes its items without an isSelected
                // filter. For example, Part([X, Y]) writes [X, Y], while All writes [].
                val updatedDistricts = when (districts) {
                    is InvoiceFilterSelectedItemsState.All -> emptyList()
                    is InvoiceFilterSelectedItemsState.Part -> districts.items
                }
                filterRepository.updateDistricts(filterId, updatedDistricts)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateTrades(filterId:Int, trades: InvoiceFilterSelectedItemsState) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Same mapping as for districts: All becomes an empty list, and Part passes its
                // items unchanged.
                val updatedTrades = when (trades) {
                    is InvoiceFilterSelectedItemsState.All -> emptyList()
                    is InvoiceFilterSelectedItemsState.Part -> trades.items
                }
                filterRepository.updateTrades(filterId, updatedTrades)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateProviders(filterId:Int, providers: InvoiceFilterSelectedItemsState) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Same mapping as for districts: All is sent as an empty list, and Part items go
                // through unfiltered.
                val updatedProviders = when (providers) {
                    is InvoiceFilterSelectedItemsState.All -> emptyList()
                    is InvoiceFilterSelectedItemsState.Part -> providers.items
                }
                filterRepository.updateProviders(filterId, updatedProviders)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }

    override suspend fun updateCategories(
        filterId: Int,
        categories: InvoiceFilterSelectedItemsState
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // Same mapping as for districts: All becomes an empty list, and Part keeps its
                // items as given.
                val updatedCategories = when (categories) {
                    is InvoiceFilterSelectedItemsState.All -> emptyList()
                    is InvoiceFilterSelectedItemsState.Part -> categories.items
                }
                filterRepository.updateCategories(filterId, updatedCategories)
            } else {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
        }.getOrElse {
            throw failureMapper.map(it)
        }
    }
}
