/*
 * Creates SelectViewModel for a ViewModelProvider. Dagger assisted injection supplies the
 * per-screen SelectParams through Factory.create, while the resource provider, interactor and
 * result emitter come from the graph. The create override passes all four into a new
 * SelectViewModel each time it is called.
 */
package com.dalnotec.features.selectWithPagination.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectViewModelFactory @AssistedInject constructor(
    @Assisted private val params: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val selectInteractor: SelectInteractor,
    private val selectItemEmitter: FlowObserverEmitter<SelectResult>
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(selectParams: SelectParams): SelectViewModelFactory
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets through a request for SelectViewModel or any of its supertypes,
        // such as ViewModel itself. Any other class fails here with IllegalArgumentException.
        require(modelClass.isAssignableFrom(SelectViewModel::class.java)) { "Unknown ViewModel class" }
        // The unchecked cast holds because the require above ensures T is SelectViewModel or a
        // supertype of it.
        @Suppress("UNCHECKED_CAST")
        return SelectViewModel(
            params,
            resourceProvider,
            selectInteractor,
            selectItemEmitter
        ) as T
    }
}
