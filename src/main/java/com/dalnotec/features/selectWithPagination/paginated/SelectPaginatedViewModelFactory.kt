/*
 * Builds SelectPaginatedViewModel instances for a ViewModelProvider. Dagger's assisted injection
 * makes this factory through the nested Factory interface, taking the SelectParams at runtime and
 * injecting every other dependency itself. The provider then calls create with a class, and each
 * call passes all stored dependencies to a new view model; the emitters given in are shared by
 * every view model this factory builds.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectPaginatedViewModelFactory @AssistedInject constructor(
    @Assisted private val params: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val selectPaginatedInteractor: SelectPaginatedInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val exceptionMapper: ExceptionMapper,
    private val selectItemEmitter: FlowObserverEmitter<SelectResult>,
) : ViewModelProvider.Factory {

    /**
     * Callers get a SelectPaginatedViewModelFactory by passing the runtime params here rather than
     * constructing it directly.
     */
    @AssistedFactory
    interface Factory {

        fun create(selectParams: SelectParams): SelectPaginatedViewModelFactory
    }

    /**
     * The cast to T is unchecked, but the class test above it makes sure the new object is of a
     * type the caller asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SelectPaginatedViewModel and any of its supertypes; for example, asking for
        // ViewModel::class.java also returns a SelectPaginatedViewModel.
        if (modelClass.isAssignableFrom(SelectPaginatedViewModel::class.java)) {
            return SelectPaginatedViewModel(
                params = params,
                resourceProvider = resourceProvider,
                selectPaginatedInteractor = selectPaginatedInteractor,
                dispatcherProvider = dispatcherProvider,
                exceptionsEmitter = exceptionsEmitter,
                exceptionMapper = exceptionMapper,
                selectItemEmitter = selectItemEmitter,
            ) as T
        } else {
            // Any other class, such as an unrelated ViewModel subclass, ends in this exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
