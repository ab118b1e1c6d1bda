/*
 * Builds a StartLoadingViewModel for one managed asset type: the type is supplied at runtime, and
 * Dagger injects every other dependency. Callers get this factory through the nested assisted
 * Factory and hand it to a ViewModelProvider, which calls create when it needs the view model
 * instance.
 */
package com.dalnotec.features.managedasset.startloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StartLoadingViewModelFactory @AssistedInject constructor(
    @Assisted private val managedAssetType: ManagedAssetType,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionMapper: ExceptionMapper,
    private val managedAssetInteractor: ManagedAssetInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation, and the type passed to create becomes the assisted
     * constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(managedAssetType: ManagedAssetType): StartLoadingViewModelFactory
    }

    /**
     * modelClass is never checked. Whatever class is requested, a new StartLoadingViewModel is
     * built from the stored dependencies and cast to T, so this factory suits only requests for
     * that view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StartLoadingViewModel(
            managedAssetType,
            resourceProvider,
            dispatcherProvider,
            exceptionMapper,
            managedAssetInteractor,
            managedAssetsPermissionsInteractor,
            exceptionsEmitter
        ) as T
}
