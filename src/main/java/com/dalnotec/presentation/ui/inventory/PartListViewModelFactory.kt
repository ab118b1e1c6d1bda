/*
 * Creates PartListViewModel instances for ViewModelProvider. It receives its four dependencies
 * from Dagger through the constructor and passes them unchanged to each new view model.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.repository.InventoryRepository
import javax.inject.Inject

class PartListViewModelFactory @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every call builds a new PartListViewModel and casts it to T.
     * The factory therefore only works when the requested class is PartListViewModel or a
     * supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PartListViewModel(inventoryRepository, resourceProvider, exceptionsEmitter, dispatcherProvider) as T
}
